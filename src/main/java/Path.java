/**
 * Slots a mover walks in order; index is the one it is heading for.
 */
final class Path
{
	// a path visits each of the 62 slot keys at most once
	ActionSlot[] points = new ActionSlot[62];
	int index;
	int count;


	Path()
	{
	}


	Path( ActionSlot slot )
	{
		add( slot );
	}


	final void add( ActionSlot slot )
	{
		points[ count ] = slot;
		count++;
	}
}
