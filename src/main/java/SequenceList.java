/**
 * The parties of the day (the readable code calls it sequences), found by key, and the waiting
 * line they stand in. The selected party is the one at the head of the line.
 */
final class SequenceList extends Occupant
{
	private EntityList items = new EntityList( 24 );
	// the party at each of the 12 places of the line
	private Party[] line = new Party[ 12 ];
	private Party head;


	final void add( Party party )
	{
		items.add( party );
	}


	final Occupant get( int key )
	{
		for( int n = 0; n < items.count; n++ )
			if( items.items[ n ].key == key )
				return items.items[ n ];
		return null;
	}


	final Party getHead()
	{
		return head;
	}


	// draws the selected party's hearts
	final void draw( ActionSlot slot )
	{
		if( head != null )
			head.draw( slot );
	}


	final void reset()
	{
		items.clear();
		for( int n = 0; n < line.length; n++ )
			line[ n ] = null;
		head = null;
	}


	// the party leaves the line (it is seated, or it gives up)
	final void removeFromLine( Party party )
	{
		if( party == null || party.place < 0 )
			return;
		line[ party.place ] = null;
		party.place = -1;
		head = line[ 0 ];
	}


	// parties of the given type
	final int count( int type )
	{
		int n = 0;
		for( int i = 0; i < items.count; i++ )
			if( ( (Party) items.items[ i ] ).d_5() == type )
				n++;
		return n;
	}


	// tutorial: the next party comes in now
	final void sendNext()
	{
		AppTHQDash.a_40.send();
	}


	// the party made last
	final Party newest()
	{
		return (Party) items.items[ items.count - 1 ];
	}


	// the parties in the line go
	final void leaveLine()
	{
		for( int n = 0; n < line.length; n++ )
			if( line[ n ] != null )
				line[ n ].leave();
	}


	final void addHearts( int n )
	{
		for( int i = 0; i < items.count; i++ )
			( (Party) items.items[ i ] ).addHearts( n );
	}


	// first free place of the line, -1 when it is full
	final int free()
	{
		for( int n = 0; n < line.length; n++ )
			if( line[ n ] == null )
				return n;
		return -1;
	}


	final void put( Party party, int place )
	{
		line[ place ] = party;
		head = line[ 0 ];
	}


	// a party waiting for its food wants the dish
	final boolean wants( int dish )
	{
		for( int n = 0; n < items.count; n++ )
		{
			Party party = (Party) items.items[ n ];
			for( int m = 0; party.e_3() && m < party.a_3(); m++ )
				if( !party.getMember( m ).a_5 && party.getMember( m ).order.value == dish )
					return true;
		}
		return false;
	}


	// a party is on its way to the table
	final boolean heading( Table table )
	{
		for( int n = 0; n < items.count; n++ )
			if( ( (Party) items.items[ n ] ).getState() == 2 && ( (Party) items.items[ n ] ).getTable() == table )
				return true;
		return false;
	}


	final boolean isEmpty()
	{
		return items.count == 0;
	}


	// each party's step; the gone ones are dropped and the line moves up
	final void tick()
	{
		for( int n = 0; n < items.count; n++ )
			( (Party) items.items[ n ] ).tick();
		for( int n = items.count - 1; n >= 0; n-- )
			if( ( (Party) items.items[ n ] ).getState() == 9 )
				items.removeAt( n );
		ActionTable map = AppTHQDash.a_40.getMap();
		for( int n = 1; n < line.length; n++ )
		{
			Party party = line[ n ];
			if( party != null && line[ n - 1 ] == null && party.getState() == 1 )
			{
				line[ n - 1 ] = party;
				line[ n ] = null;
				party.place = n - 1;
				party.walk( -1, null, map.getLinePlace( n - 1 ) );
				party.setState( 0 );
			}
		}
		head = line[ 0 ];
	}
}
