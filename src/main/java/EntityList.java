/**
 * Keeps Occupants in a fixed-size array, packed at the front in insertion order, with count
 * marking the used length.
 */
final class EntityList
{
	Occupant[] items;
	int	count;
	
	
	EntityList( int size )
	{
		items = new Occupant[ size ];
		this.count = 0;
	}
	
	
	/**
	 * Nulls are ignored, and adding past the size given at construction throws
	 * ArrayIndexOutOfBoundsException.
	 */
	final void add( Occupant obj )
	{
		if( obj != null )
		{
			items[ count ] = obj;
			count++;
		}
	}
	
	
	final Occupant get( int index )
	{
		if( index >= 0 && index < count )
			return items[ index ];
		return null;
	}
	
	
	/**
	 * Matches on the key field rather than on identity and returns the first match.
	 */
	public final int indexOf( Occupant obj )
	{
		if( obj == null ) 
			return -1;
		for( int i = 0; i < count; i++ )
			if( obj.key == items[ i ].key )
				return i;
		return -1;
	}
	
	
	final Occupant remove( Occupant obj )
	{
		if( obj == null )
			return null;
		return removeAt( indexOf( obj ) );
	}
	
	
	/**
	 * Shifts later items down one place, keeping their order, and returns null for an index out of
	 * range.
	 */
	final Occupant removeAt( int index )
	{
		if( index < 0 || index >= count )
			return null;
		Occupant removed = items[ index ];
		for( int i = index; i < count - 1; i++ )
		{
			items[ i ] = items[ i + 1 ];
			items[ i + 1 ] = null;
		}
		items[ count - 1 ] = null;
		count--;
		if( count < 0 )
			count = 0;
		return removed;
	}
	
	
	final void clear()
	{
		for( int i = 0; i < items.length; i++ )
		{
			if( items[ i ] != null )
				items[ i ] = null;
		}
		count = 0;
	}
}
