/*
 * Reads a table of ints from a stream: an unsigned short length, a boolean that is not kept, then
 * that many ints; any exception yields null.
 */
import java.io.DataInputStream;

final class IntTable
{
	final int[]	values;
	

	private IntTable( int[] values, boolean unused )
	{
		this.values = values;
	}
	

	static IntTable read( DataInputStream stream )
	{
		try
		{
			int len = stream.readUnsignedShort();
			boolean unused = stream.readBoolean();
			int[] table = new int[ len ];
			for( int i = 0; i < len; i++ )
				table[ i ] = stream.readInt();
			return new IntTable( table, unused );
		}
		catch( Exception e )
		{
			return null;
		}
	}
}
