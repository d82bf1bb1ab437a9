/**
 * Small tagged reference: kind says what the index refers to; count tracks how many have been
 * made.
 */
final class Marker
{
	int		kind;
	int		index;
	private static int		count;
	
	
	private Marker( int kind, int index )
	{
		count++;
		this.kind = kind;
		this.index = index;
	}
	

	final boolean isKind0Or2()
	{
		return isKind( 0 ) || isKind( 2 );
	}
	

	final boolean isKind( int kind )
	{
		return this.kind == kind;
	}
	

	final boolean isIndex( int index )
	{
		return this.index == index;
	}
	

	/**
	 * Picks a random kind-0 index below the number of type-1 sequences.
	 */
	static final Marker fromRandom()
	{
		int index = AppTHQDash.randomInt( AppTHQDash.sequences.count( 1 ) );
		return ofKind0( index );
	}
	

	static final Marker ofKind0( int index )
	{
		return new Marker( 0, index );
	}
	

	static final Marker ofKind1( int index )
	{
		return new Marker( 1, index );
	}
}
