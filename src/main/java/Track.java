/*
 * One entry of the "/audio" track table, built by AppTHQDash.M() and bound to a voice (ak).
 */
final class Track
{
	// track id; a_30[a] holds its data
	int a;
	// 1 midi, 2 wav, 3 mpeg, 4 ogg (ak picks the content type from it)
	int format;
	// channel 0, 1 or 2; only channel 1 plays in this build
	int c;
	// priority, compared with a voice's a_5()
	int d;
	// the track whose data this one uses (its own id unless shared)
	int e;
	// file offset of the track's length word in "/audio"
	int f;
	// loops until stopped
	boolean a_3;
	// a playing voice may be taken over even by this same track
	boolean b_3;

	Track(int id, int format, int c, int d, boolean b_3, boolean loop, int source, int offset)
	{
		a = id;
		this.format = format;
		this.c = c;
		this.d = d;
		this.b_3 = b_3;
		a_3 = loop;
		e = source;
		f = offset;
	}
}
