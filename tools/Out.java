import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A growing big-endian byte buffer for the generators in tools/, with the writes the resources
 * use, and the file it ends in.
 */
public class Out
{
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream data = new DataOutputStream( bytes );

	public Out u8( int v ) throws IOException
	{
		data.writeByte( v );
		return this;
	}

	public Out s16( int v ) throws IOException
	{
		data.writeShort( v );
		return this;
	}

	public Out s32( int v ) throws IOException
	{
		data.writeInt( v );
		return this;
	}

	public Out s64( long v ) throws IOException
	{
		data.writeLong( v );
		return this;
	}

	public Out bool( boolean v ) throws IOException
	{
		data.writeBoolean( v );
		return this;
	}

	public Out bytes( byte[] b ) throws IOException
	{
		data.write( b );
		return this;
	}

	// a field of width bytes (1, 2 or 4), as the tables read it back, sign from its first byte
	public Out field( int width, int v ) throws IOException
	{
		for( int i = width - 1; i >= 0; i-- )
			data.writeByte( v >> ( i << 3 ) );
		return this;
	}

	// readUTF's form: u16 length of the modified UTF-8, then its bytes
	public Out utf( String s ) throws IOException
	{
		data.writeUTF( s );
		return this;
	}

	// a chunk: u16 length, then the bytes of o
	public Out chunk( Out o ) throws IOException
	{
		byte[] b = o.toBytes();
		if( b.length > 0xFFFF )
			throw new IOException( "chunk of " + b.length + " bytes" );
		return s16( b.length ).bytes( b );
	}

	public int size()
	{
		return bytes.size();
	}

	public byte[] toBytes()
	{
		return bytes.toByteArray();
	}

	public void save( String dir, String name ) throws IOException
	{
		File file = new File( dir, name );
		FileOutputStream out = new FileOutputStream( file );
		out.write( toBytes() );
		out.close();
	}
}
