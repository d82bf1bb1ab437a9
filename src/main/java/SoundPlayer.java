/*
 * Wraps one Mobile Media API Player for one Track. setCue builds the player from a preloaded byte
 * array, using a MIME type chosen by the track format. play starts it at a chosen volume, and
 * updateFade, called repeatedly, moves the volume toward the target and ends fade-outs. The state
 * field links these methods, and onPause and onTick suspend looping cues and later resume them.
 */
import java.io.ByteArrayInputStream;

import javax.microedition.media.Control;
import javax.microedition.media.Controllable;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

/**
 * Registers itself as listener on each player it creates.
 */
final class SoundPlayer implements PlayerListener
{
	private Player player;

	protected Track cue;

	// 0 stopped, 1 fading in, 2 playing, 3 fading out, 4 suspended
	private int state;
	/**
	 * pendingVolume is the level last sent to the player and volume is the target. updateFade
	 * moves one toward the other, starting from fadeStart at fadeStartTime over fadeDuration.
	 */
	private int pendingVolume;
	private int fadeStart;
	private int fadeStartTime;
	private int fadeDuration;
	private int volume;
	/**
	 * Closes any existing player, then builds a new one from AppTHQDash.a_30 at the cue's data
	 * index. A failure inside the try leaves player null, so the next play() calls setCue again.
	 */
	public final void setCue(Track newCue)
	{
		if (newCue != null)
		{
			releasePlayer();
		}
		cue = newCue;
		byte data[];
		data = (byte[]) AppTHQDash.a_30[cue.dataIndex];
		try
		{
			ByteArrayInputStream bais;
			bais = new ByteArrayInputStream(data);
			String mimeType;
			switch (cue.format)
			{
			default:
				mimeType = null;
				break;

			case 2:
				mimeType = "audio/x-wav";
				break;

			case 3:
				mimeType = "audio/mpeg";
				break;

			case 4:
				mimeType = "audio/ogg";
				break;

			case 1:
				mimeType = "audio/midi";
				break;
			}
			Player nativePlayer;
			// A looping cue gets loop count -1, which repeats it without end. The player is
			// realized and prefetched before it is kept.
			prepare(nativePlayer = Manager.createPlayer(bais, mimeType), cue.looping);
			nativePlayer.addPlayerListener(this);
			bais.close();
			player = nativePlayer;
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * A looping cue on a nonzero device that is not stopped or fading out is marked suspended (4),
	 * so onTick can restart it; otherwise it ends stopped. ns is computed first because stop()
	 * resets state.
	 */
	public final void onPause(boolean flag)
	{
		if (cue == null)
		{
			return;
		}
		int ns;
		ns = 0;
		if (cue.device != 0 && cue.looping && state != 3 && state != 0)
		{
			ns = 4;
		}
		stop();
		state = ns;
	}

	/**
	 * Restarts a suspended cue at its target volume with no fade. For device 1 it waits until
	 * AppTHQDash.b_9() is true.
	 */
	public final void onTick()
	{
		if (state == 4)
		{
			if (cue == null)
			{
				return;
			}
			if (cue.device == 1 && !AppTHQDash.b_9())
			{
				return;
			}
			play(0, volume);
		}
	}

	/**
	 * If the player already sits at vol, only the target changes, and state becomes playing, or
	 * stopped when vol is 0. A suspended sound just stores vol for its resume; otherwise the level
	 * is applied at once.
	 */
	public final void setVolume(int vol)
	{
		if (pendingVolume == vol)
		{
			volume = vol;
			state = vol != 0 ? 2 : 0;
			return;
		}
		if (state == 4)
		{
			volume = vol;
			return;
		}
		state = 2;
		applyVolume(vol);
		volume = vol;
	}

	/**
	 * play(500, 80) starts silent in state 1 with target 80, while play(0, 80) starts at 80 in
	 * state 2. Playback restarts from media time 0 and returns false if starting fails.
	 */
	public final boolean play(int fadeLen, int vol)
	{
		volume = vol;
		if (player == null)
		{
			setCue(cue);
		}
		if (fadeLen != 0)
		{
			// A fade starts from silence; updateFade() raises the volume toward vol.
			state = 1;
			fadeStart = 0;
			pendingVolume = 0;
		}
		else
		{
			state = 2;
			pendingVolume = vol;
		}
		boolean result;
		result = startPlayback(pendingVolume);
		fadeStartTime = AppTHQDash.a();
		fadeDuration = fadeLen;
		return result;
	}

	private boolean startPlayback(int i)
	{
		try
		{
			return tryStart(i);
		}
		catch (Exception ex)
		{
			return false;
		}
	}

	private void stopPlayer()
	{
		try
		{
			pendingVolume = 0;
			try
			{
				player.stop();
			}
			catch (Exception e)
			{
			}
		}
		catch (Exception exception)
		{
		}
	}

	/**
	 * A suspended sound, or a looping one that is not stopped, counts as playing without asking
	 * the player. Otherwise the player must be STARTED.
	 */
	public final boolean isPlaying(boolean includePaused)
	{
		if (cue != null)
		{
			if (state != 4 && (state == 0 || !cue.looping))
			{
				if (player == null || player.getState() != Player.STARTED)
				{
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public final void stop()
	{
		if (state == 0)
		{
			return;
		}
		if (state == 4)
		{
			state = 0;
			return;
		}
		state = 0;
		stopPlayer();
	}

	/**
	 * A fade-out drops to priority 0 after half its length. A fade of 1000 started at time 200
	 * reaches 0 after time 700.
	 */
	public final int getPriority()
	{
		if (state == 0)
		{
			return 0;
		}
		if (state == 3 && AppTHQDash.a() > fadeStartTime + (fadeDuration >> 1))
		{
			return 0;
		}
		return cue.priority;
	}

	public final Track getCue()
	{
		return cue;
	}

	public final int getVolume()
	{
		return volume;
	}

	private void applyVolume(int volume)
	{
		pendingVolume = volume;
		int cooked;
		// The channel setting is 0 (off) or 1 (on), so it gives silence or the full level; the
		// result is clamped to 0..100.
		cooked = AppTHQDash.a(volume * AppTHQDash.g_5[cue.device], 0, 100);
		if (player != null && player.getState() != Player.UNREALIZED)
		{
			Control ctl;
			// The level reaches the device only when the player is realized and exposes a
			// VolumeControl; otherwise only pendingVolume records it.
			if ((ctl = ((Controllable) player).getControl("VolumeControl")) != null)
			{
				VolumeControl vc;
				(vc = (VolumeControl) ctl).setLevel(cooked);
			}
		}
	}

	/**
	 * The fade level is fadeStart plus the elapsed share of the distance. If AppTHQDash.b gives
	 * 250 with a duration of 1000, a fade from 0 to 80 sets 20.
	 */
	public final void updateFade()
	{
		boolean flag;
		flag = true;
		if (AppTHQDash.b_10[cue.device])
		{
			applyVolume(pendingVolume);
			flag = false;
		}
		if (state != 4 && pendingVolume != volume)
		{
			int cooked;
			if (fadeDuration == 0)
			{
				applyVolume(volume);
			}
			else
			{
				cooked = fadeStart + (volume - fadeStart) * AppTHQDash.b(AppTHQDash.a() - fadeStartTime, fadeDuration) / fadeDuration;
				applyVolume(cooked);
			}
			flag = false;
		}
		// A fade-in ends once the applied level reaches the target.
		if (state == 1 && pendingVolume == volume)
		{
			state = 2;
		}
		if (state == 3 && volume == 0 && pendingVolume == 0)
		{
			state = 0;
			stopPlayer();
			flag = false;
		}
		// If nothing else was applied this call, the current level is sent again.
		if (flag)
		{
			applyVolume(pendingVolume);
		}
	}

	protected final void releasePlayer()
	{
		if (player != null && player.getState() != Player.CLOSED)
		{
			player.close();
		}
		player = null;
	}

	private boolean tryStart(int volume)
	{
		try
		{
			player.setMediaTime(0L);
			applyVolume(volume);
			player.start();
		}
		catch (Exception ex)
		{
			return false;
		}
		return true;
	}

	/**
	 * Only deviceAvailable acts, passing the cue's device to AppTHQDash.d_3.
	 */
	public final void playerUpdate(Player p, String event, Object data)
	{
		if ("deviceAvailable".equals(event))
		{
			AppTHQDash.d_3(cue.device);
			return;
		}
		if ("deviceUnavailable".equals(event))
		{
			return;
		}
		if ("endOfMedia".equals(event))
		{
			return;
		}
	}

	private static void prepare(Player p, boolean looping)
	{
		p.setLoopCount(looping ? -1 : 1);
		try
		{
			p.realize();
			p.prefetch();
		}
		catch (Exception exception)
		{
		}
	}

}
