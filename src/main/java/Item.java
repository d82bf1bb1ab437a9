/**
 * A dish (kind 0, value the dish) or empty plates (kind 1, value how many) that the counter hands
 * out, a table holds or the player carries; count tracks how many have been made.
 */
final class Item
{
	int		kind;
	int		value;
	private static int		count;
	
	
	private Item( int kind, int index )
	{
		count++;
		this.kind = kind;
		this.value = index;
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
		return this.value == index;
	}
	

	/**
	 * Picks a random kind-0 index below the number of type-1 sequences.
	 */
	static final Item fromRandom()
	{
		int index = AppTHQDash.f( AppTHQDash.a_40.getParties().count( 1 ) );
		return ofKind0( index );
	}
	

	static final Item ofKind0( int index )
	{
		return new Item( 0, index );
	}
	

	static final Item ofKind1( int index )
	{
		return new Item( 1, index );
	}
}
