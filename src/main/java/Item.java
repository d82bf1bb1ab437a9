/**
 * Small tagged reference: kind says what the index refers to; count tracks how many have been
 * made.
 */
final class Item
{
	int		kind;
	int		b;
	private static int		count;
	
	
	private Item( int kind, int index )
	{
		count++;
		this.kind = kind;
		this.b = index;
	}
	

	final boolean a()
	{
		return a( 0 ) || a( 2 );
	}
	

	final boolean a( int kind )
	{
		return this.kind == kind;
	}
	

	final boolean isIndex( int index )
	{
		return this.b == index;
	}
	

	/**
	 * Picks a random kind-0 index below the number of type-1 sequences.
	 */
	static final Item fromRandom()
	{
		int index = AppTHQDash.f( AppTHQDash.a_40.a_11().count( 1 ) );
		return ofKind0( index );
	}
	

	static final Item ofKind0( int index )
	{
		return new Item( 0, index );
	}
	

	static final Item b_3( int index )
	{
		return new Item( 1, index );
	}
}
