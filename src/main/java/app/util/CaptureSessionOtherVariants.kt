package app.util

import android.graphics.Bitmap
import android.os.AsyncTask
import app.bits.BitWriter
import app.boxes.BoxHeader
import app.callbacks.ObservableCallback
import app.cavlc.CoefficientCoder
import app.codec.DoubleBindingAdapters
import app.codec.NalUtils
import app.compose.runtime.BlockOffsets
import app.compose.runtime.BoxConstants
import app.compose.runtime.ChannelOutput
import app.compose.runtime.ChunkOffsetsBox
import app.compose.runtime.CleanApertureBox
import app.compose.runtime.CodecHelper
import app.compose.runtime.ColorConverterTable
import app.compose.runtime.ColorTransform
import app.ipc.CompositeHelper
import app.compose.runtime.CompositionOffsetsBox
import app.compose.runtime.DataInfoBox
import app.compose.runtime.DataRefBox
import app.compose.runtime.DctTransform
import app.compose.runtime.DetailedRowsObserver
import app.compose.runtime.Edit
import app.compose.runtime.EditListBox
import app.compose.runtime.EncodedPixelsBox
import app.compose.runtime.GenericMediaInfoBox
import app.compose.runtime.HandlerBox
import app.compose.runtime.LeafBox
import app.compose.runtime.ListBox
import app.compose.runtime.MediaBox
import app.compose.runtime.MediaHeaderBox
import app.compose.runtime.MediaInfoBox
import app.compose.runtime.MovieBox
import app.compose.runtime.MovieHeaderBox
import app.compose.runtime.MutableIntPair
import app.compose.runtime.MuxerTrack
import app.compose.runtime.ProductionApertureBox
import app.compose.runtime.SampleDescriptionBox
import app.compose.runtime.SampleSizesBox
import app.compose.runtime.SampleToChunkBox
import app.compose.runtime.SoundMediaHeaderBox
import app.compose.runtime.SyncSamplesBox
import app.compose.runtime.TimeToSampleBox
import app.compose.runtime.TimeToSampleEntry
import app.compose.runtime.TimecodeMediaInfoBox
import app.compose.runtime.TrackBox
import app.compose.runtime.TrackHeaderBox
import app.compose.runtime.VideoMediaHeaderBox
import app.compose.runtime.VideoSampleEntry
import app.config.VersionProvider
import app.descriptors.DeclarationDescriptor
import app.descriptors.impl.OwnerDescriptor
import app.deserialization.DeserializationComponents
import app.deserialization.MemberDeserializer
import app.h264.SequenceParams
import app.ipc.AspectRatio
import app.ipc.BitReader
import app.loaders.PendingStorageCallable
import app.loaders.StorageCallable
import app.metadata.MetadataVersion
import app.metadata.NameResolver
import app.metadata.TypeTable
import app.metadata.VersionRequirementTable
import app.multi.TaggedHolder
import app.observable.ObservableValue
import app.preferences.SurveyPreferences
import app.sources.ContainerSource
import app.tasks.LogWriter
import app.tasks.Picture
import app.tasks.ScalingList
import app.types.TypeDeserializer
import com.google.crypto.tink.shaded.protobuf.e_2
import com.google.crypto.tink.shaded.protobuf.i_2
import com.google.firebase.messaging.SurveyKitSlots
import com.talsano.surveys.entities.SeenObservationTuple
import com.talsano.surveys.infrastructure.network.AnsweredSurveyStatusRequest
import com.uxcam.internals.aq
import com.uxcam.internals.be_2
import com.uxcam.video.screen.codec.codecs.h264.io.model.NALUnitType
import com.uxcam.video.screen.codec.codecs.h264.io.model.SliceType
import io.grpc.b0_2
import kotlin.reflect.jvm.internal.impl.storage.t_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Callable

/**
 * The rest of the R8-merged CaptureSession: the variants that are no survey storage, moved out of
 * CaptureSession.kt so that the survey kit's storage (the preferences constructor) can build alone.
 * The file constructor is an MP4 muxer of recorded frames (the session-recording SDK's), the
 * deserialization constructor a Kotlin-reflect deserialization context. Nothing outside this file
 * builds either; the file stays out of the build (README).
 */
class CaptureSessionOtherVariants {
    @Throws(IOException::class)
    constructor(file: File) {
        val channelOutput = ChannelOutput(FileOutputStream(file).channel)
        output = channelOutput
        val mp4Muxer = e_2(channelOutput, aq.MP4.a())
        muxer = mp4Muxer
        // The track id is taken before the counter advances. finishMuxing writes the counter as
        // the next track id.
        val track = MuxerTrack(mp4Muxer.d as ChannelOutput, mp4Muxer.b++)
        (mp4Muxer.c as ArrayList<Any?>).add(track)
        mp4Track = track
        // The SPS, PPS and slice of one frame must fit in these 4194304 bytes (4 MiB).
        frameBuffer = ByteBuffer.allocate(4194304)
        encoder = CodecHelper(i_2(3))
        // This is null when the table has no RGB to YUV420J converter, and encodeFrame needs a
        // non-null one.
        val converters = ColorConverterTable.converters.get(be_2.RGB) as Map<*, *>?
        colorConverter = if (converters == null) null else converters.get(arrayOf(be_2.YUV420J)[0]) as ColorTransform?
        spsList = ArrayList<ByteBuffer>()
        ppsList = ArrayList<ByteBuffer>()
    }

    /**
     * Flushes the muxer: reads the first SPS to determine video dimensions,
     * adds the avc1 sample entry, finishes the tracks, writes the `moov` atom
     * and closes the output.
     */
    fun finishMuxing() {
        try {
        val track = mp4Track as MuxerTrack
        val spsNals = spsList as ArrayList<ByteBuffer>
        val ppsNals = ppsList as ArrayList<ByteBuffer>
        // This throws if encodeFrame was never called. Each call clears and refills spsList, so
        // only the last frame's SPS is read here.
        val sps = spsNals[0]
        // The SPS is copied twice before unescaping. The in-place removal below therefore never
        // changes the buffer kept in spsList, which CompositeHelper still receives.
        val buf = ByteBuffer.allocate(sps.remaining());
        buf.put(sps.duplicate())
        buf.flip()
        val spsBuf = ByteBuffer.allocate(buf.remaining())
        spsBuf.put(buf.duplicate())
        spsBuf.flip()
        // Unescaping works in place because the writer never gets ahead of the reader. The match
        // looks at the input bytes, so after a dropped 03 the next two bytes start fresh. Example:
        // 00 00 03 01 becomes 00 00 01. Buffers shorter than 2 bytes are left as they are.
        if (spsBuf.remaining() >= 2) {
            // Drop emulation prevention bytes (00 00 03)
            val reader = spsBuf.duplicate()
            val writer = spsBuf.duplicate()
            var prev1 = reader.get()
            var prev0 = reader.get()
            writer.put(prev1)
            writer.put(prev0)

            while (reader.hasRemaining()) {
                val cur = reader.get()
                if (!(prev1.toInt() == 0 && prev0.toInt() == 0 && cur.toInt() == 3))
                    writer.put(cur)
                prev1 = prev0
                prev0 = cur
            }

            // The limit moves back by one byte for every 03 dropped, so later reads stop at the
            // end of the unescaped data.
            spsBuf.limit(writer.position())

        }
        // The stored SPS buffers had their header byte consumed by the nal.get() in encodeFrame,
        // so the first 8 bits read here are profile_idc and not the NAL header.
        val r = BitReader(spsBuf)

        val profileIdc = r.readBits(8)
        r.readBit()         // constraint_set0_flag
        r.readBit()         // constraint_set1_flag
        r.readBit()         // constraint_set2_flag
        r.readBit()         // constraint_set3_flag
        r.readBits(4)       // remaining constraint / reserved bits
        val levelIdc = r.readBits(8)
        DoubleBindingAdapters.readUe(r)                        // seq_parameter_set_id

        var chromaFormatId = be_2.YUV420
        // Only these profiles carry chroma, bit-depth and scaling fields. All others keep 4:2:0.
        // encodeFrame writes profile 66, so its SPS skips this block on both the writing and the
        // reading side.
        if (profileIdc == 100 || profileIdc == 110
            || profileIdc == 122 || profileIdc == 144
        ) {
            chromaFormatId = when (DoubleBindingAdapters.readUe(r)) {
                0 -> be_2.MONO
                1 -> be_2.YUV420
                2 -> be_2.YUV422
                3 -> be_2.YUV444
                else -> throw RuntimeException("Colorspace not supported")
            }

            if (chromaFormatId == be_2.YUV444) r.readBit()  // separate_colour_plane_flag (bit)

            DoubleBindingAdapters.readUe(r)    // bit_depth_luma_minus8
            DoubleBindingAdapters.readUe(r)    // bit_depth_chroma_minus8
            r.readBit()      // qpprime_y_zero_transform_bypass (bit)

            val scalMatrixPresent = r.readBit()    // seq_scaling_matrix_present (bit)

            if (scalMatrixPresent != 0) {
                val scalLists = TaggedHolder(18, 0)
                var any = 0
                for (i in 0 until 8) {
                    if (r.readBit() != 0)  // presence flag (bit)
                        any = 1
                    if (any != 0) {
                        val lists4x4 = arrayOfNulls<ScalingList>(8)
                        scalLists.payload = lists4x4
                        val lists8x8 = arrayOfNulls<ScalingList>(8)
                        scalLists.secondary = lists8x8

                        if (i < 6) // 16 values for the 4x4 lists
                            lists4x4[i] = ScalingList.read(r, 16)
                        else       // 64 values for the 8x8 lists
                            lists8x8[i - 6] = ScalingList.read(r, 64)
                    }
                    any = 0
                }
            }
        }

        DoubleBindingAdapters.readUe(r)                                                          // log2_max_frame_num_minus4
        val pocType = DoubleBindingAdapters.readUe(r)                                              // pic_order_cnt_type
        if (pocType == 0)
            DoubleBindingAdapters.readUe(r)                                                              // log2_max_pic_order_cnt_lsb_minus4
        else if (pocType == 1) {
            r.readBit()                                                       // delta_pic_order_always_zero (bit)
            DoubleBindingAdapters.readSe(r)                                                              // offset_for_non_ref_pic (signed)
            DoubleBindingAdapters.readSe(r)                                                              // offset_for_top_to_bottom_field (signed)
            val refFrames = DoubleBindingAdapters.readUe(r)                                   // num_ref_frames_in_pic_order_cnt_cycle
            val refOffsets = IntArray(refFrames)
            for (i in 0 until refFrames)
                refOffsets[i] = DoubleBindingAdapters.readSe(r) // offset_for_ref_frame[i] (signed)
        }

        DoubleBindingAdapters.readUe(r)                    // num_ref_frames
        r.readBit()          // gaps_in_frame_num_allowed (bit)

        val picWidthMinus1 = DoubleBindingAdapters.readUe(r)
        val picHeightMinus1 = DoubleBindingAdapters.readUe(r)
        val frameMbsOnly = r.readBit() != 0

        if (!frameMbsOnly)
            r.readBit()    // mb_adaptive_frame_field_flag (bit)

        r.readBit()        // direct_8x8_inference_flag (bit)

        val frameCroppingFlag = r.readBit() != 0
        var cropLeft = 0;
        var cropRight = 0;
        var cropTop = 0;
        var cropBottom = 0

        if (frameCroppingFlag) {
            cropLeft = DoubleBindingAdapters.readUe(r); cropRight = DoubleBindingAdapters.readUe(r)
            cropTop = DoubleBindingAdapters.readUe(r); cropBottom = DoubleBindingAdapters.readUe(r)
        }

        val vuiPresent = r.readBit() != 0
        if (vuiPresent) {

            val aspectRatioInfoPresentFlag = r.readBit() // bit — whether VUI includes SAR info
            if (aspectRatioInfoPresentFlag != 0) {

                val aspectRatioIdc = r.readBits(8) // byte — pixel aspect ratio category
                val extendedSar = AspectRatio.EXTENDED_SAR
                // An aspect_ratio_idc of 255 is the extended form, which carries explicit 16-bit
                // SAR width and height. Any other value has no further fields.
                if ((if (aspectRatioIdc == 255) extendedSar else AspectRatio(aspectRatioIdc)) === extendedSar) {

                    r.readBits(16)  // sar_width
                    r.readBits(16)  // sar_height
                }
            }

            val overscanInfoPresent = r.readBit() // bit
            if (overscanInfoPresent != 0)
                r.readBit()                       // overscan_appropriate_flag
            val videoSignalTypePresent = r.readBit() // bit

            if (videoSignalTypePresent != 0) {
                r.readBits(3)                   // video_format
                r.readBit()                     // video_full_range_flag

                val colourDescPresent = r.readBit() // bit
                if (colourDescPresent != 0) {
                    r.readBits(8) // colour_primaries
                    r.readBits(8) // transfer_characteristics
                    r.readBits(8) // matrix_coefficients
                }
            }

            val chromaLocPresent = r.readBit() // bit
            if (chromaLocPresent != 0) {
                DoubleBindingAdapters.readUe(r) // chroma_sample_loc_type_top_field
                DoubleBindingAdapters.readUe(r) // chroma_sample_loc_type_bottom_field
            }

            val timingInfoPresent = r.readBit() // bit

            if (timingInfoPresent != 0) {
                r.readBits(32) // num_units_in_tick
                r.readBits(32) // time_scale
                r.readBit()    // fixed_frame_rate_flag
            }

            val nalHrdPresent = r.readBit() // bit
            if (nalHrdPresent != 0)
                SequenceParams.readHrdParameters(r)                   // NAL HRD parameters
            val vclHrdPresent = r.readBit()     // bit
            if (vclHrdPresent != 0)
                SequenceParams.readHrdParameters(r)                   // VCL HRD parameters
            if (nalHrdPresent != 0 || vclHrdPresent != 0)
                r.readBit()                       // low_delay_hrd_flag: bit

            r.readBit()   // pic_struct_present_flag (bit)

            val bitstreamRestrictionFlag = r.readBit() // bit
            if (bitstreamRestrictionFlag != 0) {

                r.readBit()                         // motion_vectors_over_pic_boundaries_flag: bit
                DoubleBindingAdapters.readUe(r) // max_bytes_per_pic_denom
                DoubleBindingAdapters.readUe(r) // max_bits_per_mb_denom
                DoubleBindingAdapters.readUe(r) // log2_max_mv_length_horizontal
                DoubleBindingAdapters.readUe(r) // log2_max_mv_length_vertical
                DoubleBindingAdapters.readUe(r) // num_reorder_frames
                DoubleBindingAdapters.readUe(r) // max_dec_frame_buffering

            }
        }

        val avcConfig = CompositeHelper(spsNals, ppsNals, profileIdc, levelIdc)
        // Sizes are stored in macroblocks minus one. Infix shl binds after +, so picWidthMinus1 =
        // 79 gives 80 << 4 = 1280.
        var PAWidth = (picWidthMinus1 + 1 shl 4);
        // Without frame_mbs_only, the height counts field pairs and is doubled first. For example,
        // 44 gives 45 << 1 << 4 = 1440, and 45 << 4 = 720 for frame-only streams.
        var PAHeight = (picHeightMinus1 + 1 shl (if (frameMbsOnly) 0 else 1) shl 4)
        if (frameCroppingFlag) {
            // Both crop offsets are added before the shift. With a shift of 1, cropLeft 0 and
            // cropRight 4 remove 8 pixels. encodeFrame writes its crop halved to match (1088 - 8 =
            // 1080).
            PAWidth -= (cropLeft + cropRight shl chromaFormatId.c[1]);
            PAHeight -= (cropTop + cropBottom shl chromaFormatId.d[1])
        }
        val avc1Sentry = VideoSampleEntry(
            BoxHeader("avc1"),
            PAWidth.toShort(),
            PAHeight.toShort()
        )
        avc1Sentry.children.add(avcConfig)
        if (track.finished) {
            throw IllegalStateException("The muxer track has finished muxing")
        }
        track.sampleEntries.add(avc1Sentry)

        val mp4Muxer = muxer as e_2
        val tracks = mp4Muxer.c as ArrayList<*>
        val movie = MovieBox()
        // The constructor always registers one track, so tracks[0] exists.
        var movieTimescale = (tracks[0] as MuxerTrack).timescale
        var movieDuration = (tracks[0] as MuxerTrack).totalDuration
        // The first video track, if any, defines the movie timescale and duration
        var videoTrack: MuxerTrack? = null
        for (candidate in tracks) {
            val candidateTrack = candidate as MuxerTrack
            if (candidateTrack.handlerType == 1) {
                videoTrack = candidateTrack
                break
            }
        }
        if (videoTrack != null) {
            movieDuration = videoTrack.totalDuration
            movieTimescale = videoTrack.timescale
        }
        val created = Date().time
        val modified = Date().time
        // This is the identity matrix: 65536 is 1.0 in 16.16 fixed point and 1073741824 is 1.0 in
        // 2.30.
        val matrix = intArrayOf(65536, 0, 0, 0, 65536, 0, 0, 0, 1073741824)
        val nextTrackId = mp4Muxer.b
        val movieHeader = MovieHeaderBox(movieTimescale, movieDuration, created, modified, matrix, nextTrackId)
        movie.children.add(0, movieHeader)
        for (item in tracks) {
            val muxerTrack = item as MuxerTrack
            if (muxerTrack.finished) {
                throw IllegalStateException("The muxer track has finished muxing")
            }
            // The partial chunk and the pending duration run are flushed before the tables are
            // built. finished is set afterwards so later samples are rejected.
            muxerTrack.flushChunk(muxerTrack.sampleEntryIndex)
            val sameDurationCount = muxerTrack.sameDurationCount
            val timeToSamples = muxerTrack.timeToSamples
            if (sameDurationCount > 0L) {
                timeToSamples.add(TimeToSampleEntry(sameDurationCount.toInt(), muxerTrack.lastDuration.toInt()))
            }
            muxerTrack.finished = true
            val trackBox = TrackBox()
            val size = muxerTrack.getDimensions()
            val trackId = muxerTrack.trackId
            // The track duration is rescaled to the movie timescale, multiplying first. A duration
            // of 5000 at timescale 1000 becomes 3000 at 600.
            val trackDuration = movieHeader.timescale * muxerTrack.totalDuration / muxerTrack.timescale
            val trackHeader = TrackHeaderBox(
                trackId, trackDuration, size.width.toFloat(), size.height.toFloat(),
                Date().time, Date().time,
                intArrayOf(65536, 0, 0, 0, 65536, 0, 0, 0, 1073741824)
            )
            trackHeader.flags = 15
            trackBox.children.add(trackHeader)
            val dimensions = muxerTrack.getDimensions()
            val type = muxerTrack.handlerType
            if (type == 1) {
                val aperture = ListBox(BoxHeader("tapt"))
                val width = dimensions.width
                val height = dimensions.height
                aperture.children.add(CleanApertureBox(width, height))
                aperture.children.add(ProductionApertureBox(width, height))
                aperture.children.add(EncodedPixelsBox(width, height))
                trackBox.children.add(aperture)
            }
            val mediaBox = MediaBox()
            trackBox.children.add(mediaBox)
            mediaBox.children.add(
                MediaHeaderBox(muxerTrack.timescale, muxerTrack.totalDuration, Date().time, Date().time)
            )
            var handlerName = "hint"
            val subtype = when (type) {
                1 -> "vide"
                2 -> "soun"
                3 -> "tmcd"
                4 -> "hint"
                else -> throw NullPointerException()
            }
            mediaBox.children.add(HandlerBox("mhlr", subtype))
            val mediaInfo = MediaInfoBox()
            mediaBox.children.add(mediaInfo)
            // Type 0 is rejected before the when below maps 1 to 3 to their media headers.
            if (type == 0) {
                throw NullPointerException()
            }
            when (type - 1) {
                0 -> {
                    val videoHeader = VideoMediaHeaderBox()
                    videoHeader.flags = 1
                    mediaInfo.children.add(videoHeader)
                }
                1 -> {
                    val soundHeader = SoundMediaHeaderBox()
                    soundHeader.flags = 1
                    mediaInfo.children.add(soundHeader)
                }
                2 -> {
                    val genericHeader = ListBox(BoxHeader("gmhd"))
                    genericHeader.children.add(GenericMediaInfoBox())
                    val timecodeBox = ListBox(BoxHeader("tmcd"))
                    genericHeader.children.add(timecodeBox)
                    timecodeBox.children.add(
                        TimecodeMediaInfoBox(shortArrayOf(0, 0, 0), shortArrayOf(255, 255, 255))
                    )
                    mediaInfo.children.add(genericHeader)
                }
                else -> {
                    val builder = StringBuilder("Handler ")
                    handlerName = when (type) {
                        1 -> "vide"
                        2 -> "soun"
                        3 -> "tmcd"
                        4 -> handlerName
                        else -> throw NullPointerException()
                    }
                    throw IllegalStateException(
                        androidx.compose.material.a_2.p(builder, handlerName, " not supported")
                    )
                }
            }
            mediaInfo.children.add(HandlerBox("dhlr", "url "))
            val dataInfo = DataInfoBox()
            mediaInfo.children.add(dataInfo)
            val dataRef = DataRefBox()
            dataInfo.children.add(dataRef)
            dataRef.children.add(LeafBox(BoxHeader("alis", 0), ByteBuffer.wrap(byteArrayOf(0, 0, 0, 1))))
            val sampleTable = ListBox(BoxHeader("stbl"))
            mediaInfo.children.add(sampleTable)
            val offsets = muxerTrack.compositionOffsets
            if (offsets.size > 0) {
                // The pending run is stored first. Then everything is shifted so the smallest
                // offset is 0. Example: (3,2),(1,5) becomes (3,0),(1,3).
                offsets.add(MutableIntPair(muxerTrack.compositionOffsetCount, muxerTrack.lastCompositionOffset))
                // Shift all composition offsets so that the smallest becomes zero
                var minOffset = Int.MAX_VALUE
                for (entry in offsets) {
                    if (entry.second < minOffset) {
                        minOffset = entry.second
                    }
                }
                if (minOffset > 0) {
                    for (entry in offsets) {
                        entry.second -= minOffset
                    }
                }
                val firstOffset = offsets[0]
                // A positive first offset becomes the edit's media time, or it is added to
                // existing edits.
                if (firstOffset.second > 0) {
                    val edits = muxerTrack.edits
                    if (edits == null) {
                        val list = ArrayList<Edit>()
                        muxerTrack.edits = list
                        list.add(Edit(muxerTrack.totalDuration, firstOffset.second.toLong()))
                    } else {
                        for (edit in edits) {
                            edit.mediaTime += firstOffset.second.toLong()
                        }
                    }
                }
                sampleTable.children.add(CompositionOffsetsBox(offsets.toTypedArray()))
            }
            if (muxerTrack.edits != null) {
                val editBox = ListBox(BoxHeader("edts"))
                editBox.children.add(EditListBox(muxerTrack.edits))
                trackBox.children.add(editBox)
            }
            val entries = muxerTrack.sampleEntries.toTypedArray()
            val sampleDescription = SampleDescriptionBox()
            for (entry in entries) {
                sampleDescription.children.add(entry)
            }
            sampleTable.children.add(sampleDescription)
            sampleTable.children.add(SampleToChunkBox(muxerTrack.sampleToChunks.toTypedArray()))
            sampleTable.children.add(SampleSizesBox(muxerTrack.sampleSizes.toIntArray()))
            sampleTable.children.add(TimeToSampleBox(timeToSamples.toTypedArray()))
            val chunkOffsets = muxerTrack.chunkOffsets
            val chunkCount = chunkOffsets.size
            val offsetValues = LongArray(chunkCount)
            // The backing array may be larger than the list, so only size values are copied.
            System.arraycopy(chunkOffsets.data as LongArray, 0, offsetValues, 0, chunkCount)
            sampleTable.children.add(ChunkOffsetsBox(offsetValues))
            if (!muxerTrack.allSyncSamples) {
                val syncSamples = muxerTrack.syncSamples
                if (syncSamples.size > 0) {
                    sampleTable.children.add(SyncSamplesBox(syncSamples.toIntArray()))
                }
            }
            movie.children.add(trackBox)
        }
        val channelOutput = mp4Muxer.d as ChannelOutput
        // This is taken before moov is appended, so the size covers only the media written up to
        // now.
        val mdatSize = channelOutput.channel.position() - mp4Muxer.a + 8L
        val defaultSize = BoxConstants.defaultSize
        val moov = ByteBuffer.allocate(4194304)
        movie.write(moov)
        moov.flip()
        channelOutput.channel.write(moov)
        // The 8-byte size is written back at that saved position after moov.
        channelOutput.channel.position(mp4Muxer.a)
        channelOutput.channel.write(ByteBuffer.allocate(8).putLong(mdatSize).flip() as ByteBuffer)
        } finally {
        val out = output as ChannelOutput?
        if (out != null) {
            // On the normal path the moov box and the size have been written by the time close
            // runs, and a failed close is ignored.
            try {
                out.channel.close()
            } catch (e: IOException) {
            }
        }
        }
    }

    /**
     * Encodes [bitmap] as an H.264 frame and adds it to the MP4 track.
     * Call this for every frame in order, then call [finishMuxing].
     */
    fun encodeFrame(bitmap: Bitmap, frameIndex: Int) {
        val cropped = Picture.create(bitmap.width.toString().toInt(), bitmap.height.toString().toInt(), be_2.RGB)
        val dst = cropped.data as Array<IntArray>
        val dstCb = b0_2.f(0)

        // Copy the ARGB pixels into the RGB plane, three values per pixel
        dst[0].let { plane ->
            IntArray(bitmap.width * bitmap.height).let { px ->
                var d = 0; bitmap.getPixels(px, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

                repeat(bitmap.height) { row ->
                    val rowOffset = row * bitmap.width
                    var pIndex = rowOffset

                    repeat(bitmap.width) {
                        val rgb = px[pIndex++]
                        val outIndex = d

                        // Alpha is dropped. 0xFF336699 becomes 0x33, 0x66, 0x99, three ints per
                        // pixel.
                        plane[outIndex] = 0xFF and (rgb shr 16)
                        plane[outIndex + 1] = 0xFF and (rgb shr 8)
                        plane[outIndex + 2] = 0xFF and rgb

                        d += 3
                    }

                }

                plane
            }
        }

        // The target picture is sized once from the first frame, so every later frame must have
        // the same size.
        if (reusableFrame == null) {
            val width = cropped.width
            val height = cropped.height
            reusableFrame = Picture.create(width, height, arrayOf(be_2.YUV420J)[0])
        }

        // Duration of one frame in track time units
        val nano = DetailedRowsObserver.timeBase.let { if (it > 1000) it / 1000 else 1 }

        (colorConverter as ColorTransform).transform(cropped, reusableFrame as Picture)
        (frameBuffer as ByteBuffer).clear()

        val ko = encoder as CodecHelper
        val tmpI420 = reusableFrame as Picture
        val dup = (frameBuffer as ByteBuffer).duplicate()
        val w = tmpI420.width
        val h = tmpI420.height
        val fi = SequenceParams()

        // This is the macroblock count minus one, rounded up. For w = 1080, (1080 + 15) >> 4 = 68,
        // so mbX = 67 and the coded width is 1088.
        val mbX = (w + 15 shr 4) - 1
        fi.mbWidthMinus1 = mbX

        val mbY = (h + 15 shr 4) - 1
        fi.mbHeightMinus1 = mbY
        fi.chromaFormat = be_2.YUV420
        // 66 is not one of the profiles listed at the chroma check below, so that branch is not
        // written. finishMuxing likewise does not read it.
        fi.profileIdc = 66
        fi.levelIdc = 40
        fi.frameMbsOnly = true

        val biPadX = (mbX + 1 shl 4)
        val biPadY = (mbY + 1 shl 4)
        fi.frameCropping = biPadX != w || biPadY != h

        // The padding is halved and rounded up. For w = 1080, (1088 - 1080 + 1) >> 1 = 4. For h =
        // 1920 there is no padding, so frameCropping depends only on the width.
        fi.cropRightOffset = (biPadX - w + 1) shr 1
        fi.cropBottomOffset = (biPadY - h + 1) shr 1

        val numRef = IntArray(2)
        // putInt writes big-endian, giving the 4-byte start code 00 00 00 01.
        dup.putInt(1)
        // 0x60 puts nal_ref_idc 3 in the two bits above the 5-bit NAL type. The IDR slice below
        // uses 0x40, which gives nal_ref_idc 2.
        dup.put((0x60 or NALUnitType.SPS.value).toByte())

        val spsBuf = ByteBuffer.allocate(1024)
        val sw = BitWriter(spsBuf)

        b0_2.d(sw, fi.profileIdc.toLong(), 8)
        sw.writeBit(0)
        sw.writeBit(0)
        sw.writeBit(0)
        sw.writeBit(0)
        b0_2.d(sw, 0L, 4)
        b0_2.d(sw, fi.levelIdc.toLong(), 8)
        b0_2.c(sw, 0)
        val profIdc = fi.profileIdc
        if (profIdc == 100 || profIdc == 110
            || profIdc == 122 || profIdc == 144
        ) {

            b0_2.c(
                sw,
                when (fi.chromaFormat) {
                    be_2.MONO -> 0
                    be_2.YUV420 -> 1
                    be_2.YUV422 -> 2
                    be_2.YUV444 -> 3
                    else -> throw RuntimeException("Colorspace not supported")
                }
            )

            if (fi.chromaFormat == be_2.YUV444) sw.writeBit(0)
            b0_2.c(sw, 0)
            b0_2.c(sw, 0)
            sw.writeBit(0)
            sw.writeBit(0)
        }
        b0_2.c(sw, 0)
        b0_2.c(sw, 0)
        b0_2.c(sw, 0)
        b0_2.c(sw, 0)
        sw.writeBit(0)
        b0_2.c(sw, fi.mbWidthMinus1)
        b0_2.c(sw, fi.mbHeightMinus1)
        sw.writeBit(if (fi.frameMbsOnly) 1 else 0)
        if (!fi.frameMbsOnly)
            sw.writeBit(0)
        sw.writeBit(0)
        sw.writeBit(if (fi.frameCropping) 1 else 0)
        if (fi.frameCropping) {

            b0_2.c(sw, 0)
            b0_2.c(sw, fi.cropRightOffset)
            b0_2.c(sw, 0)
            b0_2.c(sw, fi.cropBottomOffset)
        }
        sw.writeBit(0)
        // This is the RBSP stop bit after the last SPS field. The 0 before it matches the VUI flag
        // that finishMuxing reads.
        sw.writeBit(1)
        sw.flush()
        spsBuf.flip()
        // writeEscaped inserts the emulation prevention bytes that finishMuxing strips again
        // before parsing.
        NalUtils.writeEscaped(spsBuf, dup)
        dup.putInt(1)
        dup.put((0x60 or NALUnitType.PPS.value).toByte())
        val ppsBuf = ByteBuffer.allocate(1024)
        val pw = BitWriter(ppsBuf)
        b0_2.c(pw, 0)
        b0_2.c(pw, 0)
        pw.writeBit(0)
        pw.writeBit(0)
        b0_2.c(pw, 0)
        b0_2.c(pw, numRef[0])
        b0_2.c(pw, numRef[1])
        pw.writeBit(0)
        b0_2.d(pw, 0L, 2)
        b0_2.c(pw, b0_2.f(-6))
        b0_2.c(pw, dstCb)
        b0_2.c(pw, dstCb)
        pw.writeBit(0)
        pw.writeBit(0)
        pw.writeBit(0)
        pw.writeBit(1)
        pw.flush()
        ppsBuf.flip()
        NalUtils.writeEscaped(ppsBuf, dup)

        val mbWidth = fi.mbWidthMinus1 + 1
        // The prediction context is rebuilt for every frame and sized from the macroblock width.
        // With 68 macroblocks, the luma top line holds 1088 values and each chroma line holds 544.
        ko.leftEdge = arrayOf(
            IntArray(16),
            IntArray(8),
            IntArray(8)
        )
        ko.topLine = arrayOf(
            IntArray(mbWidth shl 4),
            IntArray(mbWidth shl 3),
            IntArray(mbWidth shl 3)
        )
        ko.coders = arrayOf(
            CoefficientCoder(fi, 2, 2),
            CoefficientCoder(fi, 1, 1),
            CoefficientCoder(fi, 1, 1)
        )
        dup.putInt(1)
        dup.put((0x40 or NALUnitType.IDR_SLICE.value).toByte())
        val sliceType = SliceType.I

        // The slice payload must fit in one byte per luma pixel.
        val gq = ByteBuffer.allocate(tmpI420.width * tmpI420.height)
        var bw = BitWriter(gq)
        b0_2.c(bw, 0)
        b0_2.c(bw, sliceType.ordinal + 0)
        b0_2.c(bw, 0)
        bw.writeBits(0, 4)
        if (!fi.frameMbsOnly)
            bw.writeBit(0)
        b0_2.c(bw, 0)

        bw.writeBits(0, 4)
        // sliceType is fixed at I, so the P, SP and B fields are not written.
        if (sliceType == SliceType.B) bw.writeBit(0)
        if (sliceType == SliceType.P || sliceType == SliceType.SP
            || sliceType == SliceType.B
        ) {
            bw.writeBit(0)
        }
        if (sliceType.isInter())
            throw NullPointerException()
        if (sliceType == SliceType.B)
            throw NullPointerException()
        bw.writeBit(0)
        bw.writeBit(0)

        b0_2.c(bw, dstCb)
        if (sliceType == SliceType.SP
            || sliceType == SliceType.SI
        ) {
            if (sliceType == SliceType.SP)
                bw.writeBit(0)
            b0_2.c(bw, dstCb)
        }
        val mbtype = 23

        val localFrm = Picture.create(16, 16, be_2.YUV420)
        for (mbY in 0 until fi.mbHeightMinus1 + 1) {
            for (mbX in 0 until fi.mbWidthMinus1 + 1) {
                b0_2.c(bw, mbtype)
                // Continue writing on a duplicate of the current buffer
                val dupBuf = bw.buffer as ByteBuffer
                bw = BitWriter(
                    dupBuf.duplicate(), bw.cache, bw.cacheBits, bw.initialPosition
                )
                b0_2.c(bw, 0)
                b0_2.c(bw, dstCb)
                val mbx = mbX shl 4
                val mby = mbY shl 4

                var predBlock = ko.predictDc(mbx, mby)
                val lumOffs = java.lang.reflect.Array.newInstance(
                    Integer.TYPE, *intArrayOf(16, 16)
                ) as Array<IntArray>

                // Each of the 16 luma 4x4 blocks, at the positions in BlockOffsets, gets its
                // residual against the DC prediction and is then transformed.
                for (i in lumOffs.indices) {
                    val lumI = lumOffs[i]
                    val lumaPlane = (tmpI420.data as Array<IntArray>)[0]
                    CodecHelper.subtractPrediction(
                        tmpI420.planeWidth(0),
                        tmpI420.planeHeight(0),
                        mbx + BlockOffsets.x[i],
                        mby + BlockOffsets.y[i], lumaPlane,
                        predBlock,
                        lumI
                    )
                    DctTransform.forward(lumI)
                }
                // The DC of each block is moved into tmp and zeroed in the block. It is written by
                // writeDc and then put back by restoreBlocks before reconstruction. If
                // restoreBlocks were skipped, the reconstruction would lack the DC.
                val tmp = IntArray(lumOffs.size)
                for (i in lumOffs.indices) {
                    val lumI = lumOffs[i]
                    tmp[i] = lumI[0]
                    lumI[0] = 0
                }
                // Luma block coordinates are in 4x4 units, four per macroblock. The chroma ones at
                // bx2 are two per macroblock.
                val bx = mbX shl 2
                val by = mbY shl 2

                ko.writeDc(0, bw, bx, by, tmp)
                ko.writeAc(0, bw, bx, by, lumOffs)
                CodecHelper.restoreBlocks(tmp, lumOffs)
                val localLuma = (localFrm.data as Array<IntArray>)[0]
                predBlock =
                    ko.predictDc(mbx, mby)
                for (i in lumOffs.indices) {
                    val lumI = lumOffs[i]
                    CodecHelper.putBlock(
                        predBlock, 4,
                        BlockOffsets.x[i],
                        BlockOffsets.y[i],
                        localLuma, lumI
                    )
                }
                val chromaFormat = tmpI420.colorSpace as be_2
                val t1 = chromaFormat.c[1];
                val t2 = chromaFormat.d[1]
                // With a shift of 1, each macroblock covers 8 chroma samples, so mbX = 3 gives 24.
                val predOffsetX =
                    mbX shl (4 - t1);
                val predOffsetY = mbY shl (4 - t2)
                val chrOff0 =
                    ko.transformChroma(tmpI420, 1, t1, t2, predOffsetX, predOffsetY)
                val chrOff1 =
                    ko.transformChroma(tmpI420, 2, t1, t2, predOffsetX, predOffsetY);
                val chrb1 = IntArray(chrOff0.size)
                for (i in chrOff0.indices) {
                    val block = chrOff0[i]
                    chrb1[i] = block[0]
                    block[0] = 0
                }
                val chrb2 = IntArray(chrOff1.size)
                for (i in chrOff1.indices) {
                    val block = chrOff1[i]
                    chrb2[i] = block[0]
                    block[0] = 0
                }
                val bx2 = mbX shl 1;
                val by2 = mbY shl 1
                ko.writeDc(1, bw, bx2, by2, chrb1)
                ko.writeDc(2, bw, bx2, by2, chrb2)
                ko.writeAc(
                    1,
                    bw,
                    bx2,
                    by2,
                    chrOff0
                )
                ko.writeAc(
                    2,
                    bw,
                    bx2,
                    by2,
                    chrOff1
                )
                CodecHelper.restoreBlocks(chrb1, chrOff0)
                ko.putChroma((localFrm.data as Array<IntArray>)[1], 1, predOffsetX, predOffsetY, chrOff0)
                CodecHelper.restoreBlocks(chrb2, chrOff1)
                ko.putChroma((localFrm.data as Array<IntArray>)[2], 2, predOffsetX, predOffsetY, chrOff1)

                (bw.buffer as ByteBuffer).position()
                dupBuf.position()

                // Keep the bottom row and right column of this macroblock for the next predictions
                System.arraycopy(
                    (localFrm.data as Array<IntArray>)[0],
                    240,
                    (ko.topLine as Array<IntArray>)[0],
                    mbx,
                    16
                );
                // 240 above is 15 * 16, the first index of the last luma row. 56 is 7 * 8, the
                // last row of an 8x8 chroma block. Each is copied to this macroblock's column in
                // topLine.
                val chromaOffset = mbX shl 3
                System.arraycopy(
                    (localFrm.data as Array<IntArray>)[1],
                    56,
                    (ko.topLine as Array<IntArray>)[1],
                    chromaOffset,
                    8
                );
                System.arraycopy(
                    (localFrm.data as Array<IntArray>)[2],
                    56,
                    (ko.topLine as Array<IntArray>)[2],
                    chromaOffset,
                    8
                )
                // Starting at 15 and stepping by 16 reads the last column of each luma row: 15,
                // 31, and so on up to 255.
                var b = 15
                val crln = (localFrm.data as Array<IntArray>)[0]
                (ko.leftEdge as Array<IntArray>)[0].let { pred ->
                    repeat(pred.size) { i ->
                        pred[i] = crln[b]
                        b += 16
                    }
                }

                // Chroma is 8 wide, so the last column is read at 7, 15, and so on up to 63.
                b = 7;
                val crc1 = (localFrm.data as Array<IntArray>)[1]
                (ko.leftEdge as Array<IntArray>)[1].let { pred ->
                    repeat(pred.size) { i ->
                        pred[i] = crc1[b]
                        b += 8
                    }
                }
                b = 7
                val crc2 = (localFrm.data as Array<IntArray>)[2]
                (ko.leftEdge as Array<IntArray>)[2].let { pred ->
                    repeat(pred.size) { i ->
                        pred[i] = crc2[b]
                        b += 8
                    }
                }

            }
        }
        // This is the stop bit after the last macroblock of the slice.
        bw.writeBit(1);
        bw.flush()
        val sliceBuf = bw.buffer.let { (it as ByteBuffer).apply { flip() } }

        NalUtils.writeEscaped(sliceBuf, dup)
        dup.flip()

        (spsList as ArrayList<*>).clear()
        (ppsList as ArrayList<*>).clear()
        val sps = spsList as ArrayList<ByteBuffer>?
        val pps = ppsList as ArrayList<ByteBuffer>?
        val reduce = dup.duplicate()
        // spsList and ppsList end up holding only this frame's parameter sets. The loop stops at
        // the first slice NAL.
        while (reduce.hasRemaining()) {
            val nal: ByteBuffer = NalUtils.nextNalUnit(reduce) ?: break
            // get() advances the stored buffer past the header byte, and finishMuxing relies on
            // this.
            val ws = NALUnitType.fromValue(nal.get().toInt() and 0xFF and 31);
            if (ws == NALUnitType.PPS) {
                // Moving dup past each parameter set makes the stored sample start after the last
                // of them.
                pps?.add(nal); dup.position(reduce.position())
            } else if (ws == NALUnitType.SPS) {
                sps?.add(nal); dup.position(reduce.position())
            } else if (ws == NALUnitType.IDR_SLICE
                || ws == NALUnitType.NON_IDR_SLICE
            ) {
                break
            }

        }

        // Replace the Annex B start codes with length prefixes
        val inputBuf = dup.duplicate()
        // Each start code written by putInt(1) is 4 bytes, the same size as the length field.
        // Every length therefore overwrites its own start code without shifting data. For example,
        // a 1200-byte NAL gets 00 00 04 B0.
        val outputBuf = dup.duplicate()
        var p = outputBuf.position()
        while (true) {
            val nal: ByteBuffer = NalUtils.nextNalUnit(inputBuf) ?: break
            outputBuf.position(p)
            outputBuf.putInt(nal.remaining())
            p += 4 + nal.remaining()

        }

        val sink = mp4Track as MuxerTrack
        // For example, frame 10 with nano 30 gives pts 300.
        val pts = (frameIndex * nano).toLong()
        val dur = nano.toLong()
        if (sink.finished) throw IllegalStateException("The muxer track has finished muxing")

        // ptsTotal sums the durations so far, so in-order frames from index 0 give an offset of 0.
        // Equal offsets are run-length counted, and a change stores the previous run.
        val entryDur = (pts - sink.ptsTotal).toInt()
        val lastOffset = sink.lastCompositionOffset
        if (entryDur != lastOffset) {
            val count = sink.compositionOffsetCount
            if (count > 0) {
                sink.compositionOffsets.add(MutableIntPair(count, lastOffset))
            }
            sink.lastCompositionOffset = entryDur
            sink.compositionOffsetCount = 0
        }
        sink.compositionOffsetCount++;
        sink.ptsTotal += dur
        val entryIndex = sink.sampleEntryIndex
        // sampleEntryIndex is set to 1 at the end of every call. A pending chunk is flushed only
        // when it holds some other value besides -1.
        if (entryIndex != -1 && entryIndex != 1) {
            sink.flushChunk(entryIndex)
            sink.lastSampleEntry = -1
        }
        val chunk = sink.currentChunk
        // dup shares bytes with frameBuffer, which the next call clears and rewrites. The sample
        // has to be flushed before then, and mode 1 flushes it at once.
        chunk.add(dup)
        // Every frame is an IDR slice, so every sample is listed as a sync sample. Sample numbers
        // here are 1-based.
        sink.syncSamples.add(sink.sampleCount + 1)
        sink.sampleCount++;
        sink.chunkDuration += dur
        val lastDuration = sink.lastDuration
        // A time-to-sample entry is stored only when the duration changes. At a constant nano, the
        // single run stays pending until finishMuxing adds it.
        if (lastDuration != -1L && dur != lastDuration) {

            sink.timeToSamples.add(
                TimeToSampleEntry(
                    sink.sameDurationCount.toInt(), lastDuration.toInt()
                )
            )
            sink.sameDurationCount = 0L
        }
        sink.lastDuration = dur; sink.sameDurationCount += 1L; sink.totalDuration += dur;
        val mode = sink.chunkMode
        // Only chunk modes 1 and 2 are handled. Any other value raises AssertionError.
        if (!(mode == 1 || mode == 2)) {
            throw AssertionError()
        }
        // Mode 1 flushes a chunk after every sample.
        if (mode == 1 && chunk.size * 1 == 1) {
            sink.flushChunk(1); sink.sampleEntryIndex = 1; return
        }
        // Mode 2 flushes once the chunk reaches timescale units, which is one second of media.
        if (sink.chunkMode == 2 && sink.chunkDuration > 0L && sink.chunkDuration * 1 >= sink.timescale * 1)
            sink.flushChunk(1)
        sink.sampleEntryIndex = 1
    }

    fun buildAppExitInfo(): AppExitInfo {
        // Every missing required slot is listed before throwing, for example "Missing required
        // properties: pid rss". The last two values are optional.
        var s = if ((output as Int?) == null) " pid" else ""
        if ((spsList as String?) == null) {
            s = s + " processName"
        }
        if ((colorConverter as Int?) == null) {
            s = androidx.compose.animation.core.b_2.r(s, " reasonCode")
        }
        if ((encoder as Int?) == null) {
            s = androidx.compose.animation.core.b_2.r(s, " importance")
        }
        if ((mp4Track as Long?) == null) {
            s = androidx.compose.animation.core.b_2.r(s, " pss")
        }
        if ((frameBuffer as Long?) == null) {
            s = androidx.compose.animation.core.b_2.r(s, " rss")
        }
        if ((muxer as Long?) == null) {
            s = androidx.compose.animation.core.b_2.r(s, " timestamp")
        }
        if (!s.isEmpty()) {
            throw IllegalStateException("Missing required properties:$s")
        }
        return AppExitInfo(
            output as Int?, spsList as String?, colorConverter as Int?, encoder as Int?,
            mp4Track as Long?, frameBuffer as Long?, muxer as Long?, ppsList as String?,
            reusableFrame as List<*>?
        )
    }

    fun buildDeviceInfo(): DeviceInfo {
        var s = if ((output as Int?) == null) " arch" else ""
        if ((spsList as String?) == null) {
            s = s + " model"
        }
        if ((colorConverter as Int?) == null) {
            s = androidx.compose.animation.core.b_2.r(s, " cores")
        }
        if ((mp4Track as Long?) == null) {
            s = androidx.compose.animation.core.b_2.r(s, " ram")
        }
        if ((frameBuffer as Long?) == null) {
            s = androidx.compose.animation.core.b_2.r(s, " diskSpace")
        }
        if ((muxer as Boolean?) == null) {
            s = androidx.compose.animation.core.b_2.r(s, " simulator")
        }
        if ((encoder as Int?) == null) {
            s = androidx.compose.animation.core.b_2.r(s, " state")
        }
        if ((ppsList as String?) == null) {
            s = androidx.compose.animation.core.b_2.r(s, " manufacturer")
        }
        if ((reusableFrame as String?) == null) {
            s = androidx.compose.animation.core.b_2.r(s, " modelClass")
        }
        if (!s.isEmpty()) {
            throw IllegalStateException("Missing required properties:$s")
        }
        return DeviceInfo(
            output as Int?, spsList as String?, colorConverter as Int?, mp4Track as Long?,
            frameBuffer as Long?, muxer as Boolean?, encoder as Int?, ppsList as String?,
            reusableFrame as String?
        )
    }

    fun childContext(
        descriptor: DeclarationDescriptor,
        typeParameterProtos: List<*>,
        nameResolver: NameResolver,
        typeTable: TypeTable,
        versionRequirementTable: VersionRequirementTable,
        metadataVersion: MetadataVersion
    ): CaptureSession {
        val components = output as DeserializationComponents
        // Older metadata versions keep the parent's version requirement table
        val requirementTable = if (metadataVersion.major < 1 || (metadataVersion.major == 1 && metadataVersion.minor < 4))
            ppsList as VersionRequirementTable
        else
            versionRequirementTable
        return CaptureSession(
            components, nameResolver, descriptor, typeTable, requirementTable,
            metadataVersion, frameBuffer as ContainerSource?, muxer as TypeDeserializer?, typeParameterProtos
        )
    }

    fun getStorageManager(): t_2 {
        return (output as DeserializationComponents).storageManager
    }

    constructor(
        components: DeserializationComponents,
        nameResolver: NameResolver,
        containingDeclaration: DeclarationDescriptor,
        typeTable: TypeTable,
        versionRequirementTable: VersionRequirementTable,
        metadataVersion: MetadataVersion,
        containerSource: ContainerSource?,
        parentTypeDeserializer: TypeDeserializer?,
        typeParameters: List<*>
    ) {
        output = components
        colorConverter = nameResolver
        encoder = containingDeclaration
        spsList = typeTable
        ppsList = versionRequirementTable
        mp4Track = metadataVersion
        frameBuffer = containerSource
        val s = "Deserializer for \"" + (encoder as DeclarationDescriptor).name + "\""
        val source = frameBuffer as ContainerSource?
        val presentable = source?.describe() ?: "[container not found]"
        // `this` is handed out here, so every other slot it might read is filled first.
        muxer = TypeDeserializer(this, parentTypeDeserializer, typeParameters, s, presentable)
        reusableFrame = MemberDeserializer(this)
    }

    companion object {
        @JvmStatic
        fun createChildContext(
            context: CaptureSession,
            descriptor: OwnerDescriptor,
            typeParameterProtos: List<*>
        ): CaptureSession {
            // This passes the parent's own version table, so both branches in childContext give
            // the same table.
            return context.childContext(
                descriptor, typeParameterProtos, context.colorConverter as NameResolver,
                context.spsList as TypeTable, context.ppsList as VersionRequirementTable,
                context.mp4Track as MetadataVersion
            )
        }

    }
}
