/*
 * Wraps one encoded-sample write as a function so it can be queued and run later. When invoked, it
 * checks mediaMuxer.c and copies the timestamp and size into a Media3 BufferInfo. It then writes
 * the sample to the muxer's b member, rethrowing any MuxerException as a RuntimeException.
 */
package com.elralor.sdk

import android.media.MediaCodec
import androidx.camera.video.internal.muxer.Media3MuxerImpl
import androidx.media3.muxer.BufferInfo
import androidx.media3.muxer.MuxerException
import com.google.common.base.Preconditions
import java.nio.ByteBuffer

class MuxerWriteTask : () -> Unit {

    /**
     * All four values are set once in the constructor and read only in invoke().
     */
    val muxer: Media3MuxerImpl
    val trackIndex: Int
    val buffer: ByteBuffer
    val bufferInfo: MediaCodec.BufferInfo

    override fun invoke() {

        val mediaMuxer = muxer.a
        // checkState throws IllegalStateException when c is false, before anything is written.
        Preconditions.checkState(mediaMuxer.c)

        try {

            // Carry over only the key-frame and end-of-stream flags.
            val flags = bufferInfo.flags
            // Example: flags holding both key frame and codec config keep only the key-frame bit.
            // Every bit other than key frame and end of stream is dropped.
            var sampleFlags =
                if ((flags and MediaCodec.BUFFER_FLAG_KEY_FRAME) == MediaCodec.BUFFER_FLAG_KEY_FRAME)
                    MediaCodec.BUFFER_FLAG_KEY_FRAME
                else
                    0
            if ((flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                sampleFlags = sampleFlags or MediaCodec.BUFFER_FLAG_END_OF_STREAM
            }

            mediaMuxer.b.writeSampleData(
                trackIndex,
                buffer,
                BufferInfo(
                    bufferInfo.presentationTimeUs,
                    bufferInfo.size,
                    sampleFlags
                )
            )
        } catch (e: MuxerException) {
            // Callers see a RuntimeException whose cause is the original MuxerException.
            throw RuntimeException(e)
        }
    }

    constructor(
        muxer: Media3MuxerImpl,
        trackIndex: Int,
        buffer: ByteBuffer,
        bufferInfo: MediaCodec.BufferInfo
    ) {
        this.muxer = muxer

        this.trackIndex = trackIndex

        this.buffer = buffer

        this.bufferInfo = bufferInfo

    }
}
