/*
 * One entry of the "/audio" track table, built by AppTHQDash.M() and bound to a voice (SoundPlayer).
 */
final class Track
{
	// track id; AppTHQDash.a_30[dataIndex] holds its data
	int dataIndex;
	// 1 midi, 2 wav, 3 mpeg, 4 ogg (SoundPlayer picks the content type from it)
	int format;
	// channel 0, 1 or 2; only channel 1 plays in this build
	int device;
	// priority, compared with a voice's getPriority()
	int priority;
	// the track whose data this one uses (its own id unless shared)
	int source;
	// file offset of the track's length word in "/audio"
	int offset;
	// loops until stopped
	boolean looping;
	// a playing voice may be taken over even by this same track
	boolean retrigger;

	Track(int id, int format, int device, int priority, boolean retrigger, boolean loop, int source, int offset)
	{
		dataIndex = id;
		this.format = format;
		this.device = device;
		this.priority = priority;
		this.retrigger = retrigger;
		looping = loop;
		this.source = source;
		this.offset = offset;
	}
}
