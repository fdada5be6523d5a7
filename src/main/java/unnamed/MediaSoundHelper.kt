package unnamed

import android.content.Context
import android.media.MediaActionSound

/** The camera shutter sound. */
class MediaSoundHelper(context: Context) {
    private val mediaActionSound = MediaActionSound()

    fun loadSounds() {
        mediaActionSound.load(MediaActionSound.SHUTTER_CLICK)
    }

    fun playShutterSound() {
        mediaActionSound.play(MediaActionSound.SHUTTER_CLICK)
    }

    fun release() {
        mediaActionSound.release()
    }
}
