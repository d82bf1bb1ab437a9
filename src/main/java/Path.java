/**
 * Slots a mover walks in order; index is the one it is heading for.
 */
final class Path
{
	// a path visits each of the 62 slot keys at most once
	aj[] points = new aj[62];
	int index;
	int count;


	Path()
	{
	}


	Path( aj slot )
	{
		add( slot );
	}


	final void add( aj slot )
	{
		points[ count ] = slot;
		count++;
	}
}
