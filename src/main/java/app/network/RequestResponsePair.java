/*
 * Holds one of several unrelated records in six shared untyped fields, with kind telling how they
 * are laid out. For kind 0, toString reads the fields as parts of a QR code. Kind 2 pairs an
 * OkHttp request with either its response or a failure, plus a callback, and toString prints them.
 * Kind 1 is built from image info with sized int buffers. The static writeRuns encodes one block's
 * coefficients into a bit stream and does not touch any instance field.
 */
package app.network;

import app.ipc.BitReader;

import bitstream.NewsTabsCompanion;

import codec.ImageInfo;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import com.uxcam.internals.be_2;

import callbacks.StockDetailFragmentCompanion;

import app.compose.runtime.WelraRioRowMeasurePolicy;

import okhttp3.Request;
import okhttp3.Response;

import vlc.ExpertActionFilterDefault;

public final class RequestResponsePair
{
    /**
     * Final, so each constructor fixes the layout once; the shown constructors set 1 or 2.
     */
    public final int kind;
    public Object first;
    public Object second;
    public int code;
    public Object error;
    public Object callback;

    @Override
    public final String toString()
    {
        switch (kind) {
            case 0:
                // The fields are cast to QR types for printing: first is the mode, second the
                // error-correction level, error the version, code the mask pattern and callback
                // the matrix.
                StringBuilder sb = new StringBuilder(200);
                sb.append("<<\n mode: ");
                sb.append((Mode)first);
                sb.append("\n ecLevel: ");
                sb.append((ErrorCorrectionLevel)second);
                sb.append("\n version: ");
                sb.append((Version)error);
                sb.append("\n maskPattern: ");
                sb.append(code);
                if ((BitReader)callback == null) {
                    sb.append("\n matrix: null\n");
                } else {
                    sb.append("\n matrix:\n");
                    sb.append((BitReader)callback);
                }
                sb.append(">>\n");
                return sb.toString();
            case 2:
                // The request's hashCode tags the line so entries for one request object can be
                // matched; a failed call prints response=null.
                return "[ " + ((Request)first).hashCode() + " ] CallPair{request=" + ((Request)first).toString() + ", response=" + (Response)second + "}";
            // Kind 1 falls through to Object's default text.
            default:
                return super.toString();
        }
    }

    public RequestResponsePair(Request request, Throwable error, StockDetailFragmentCompanion callback)
    {
        // No response exists on this path, so second stays null and code -1 marks the missing
        // status.
        kind = 2;
        this.error = error;
        this.callback = callback;
        first = request;
        second = null;
        code = -1;
    }

    public RequestResponsePair(Response response, StockDetailFragmentCompanion callback)
    {
        kind = 2;
        this.callback = callback;
        Request request = response.request();
        first = request;
        second = response;
        code = response.code();
        boolean flag;
        // Only 2xx counts as success; a 404 with message "Not Found" still builds a pair, but
        // error text starts "404: Not Found.".
        if (code >= 200 && code <= 299) {
            flag = true;
        } else {
            flag = false;
        }
        if (!flag) {
            error = new Throwable((new StringBuilder()).append(response.code()).append(": ").append(response.message()).append(". Call was successful but the request was not.").toString());
        } else {
            error = null;
        }
    }

    public RequestResponsePair(ImageInfo info, int width, int height)
    {
        kind = 1;
        be_2 mSubsamplingScheme = info.subsampling;
        first = mSubsamplingScheme;
        // Picks the table for YUV420, YUV422 or YUV444, taking only element 0 of the 444 array;
        // any other scheme gives null.
        second = mSubsamplingScheme != be_2.YUV420 ? mSubsamplingScheme != be_2.YUV422 ? mSubsamplingScheme != be_2.YUV444 ? null : WelraRioRowMeasurePolicy.yuv444[0] : WelraRioRowMeasurePolicy.yuv422 : WelraRioRowMeasurePolicy.yuv420;
        int num_components = info.maxComponent + 1;
        // A mask of the low height bits: height 3 gives 7.
        code = (1 << height) - 1;
        error = new int[4];
        // maxComponent 2 and width 4 give 3 << 4 = 48 ints.
        callback = new int[num_components << width];
    }

    // Writes the zero runs and non-zero values of one block and returns the combined count/flags code.
    public static int writeRuns(NewsTabsCompanion stream, int data[], ExpertActionFilterDefault runs[], int off, int num, int tIndex[], ExpertActionFilterDefault nzer)
    {
        // runCnt[k] counts zeros met before the k-th non-zero value, stored in runVal[k]; both are
        // sized num for the case where every value is non-zero.
        int runCnt[] = new int[num];
        int runVal[] = new int[num];
        int runCntPos = 0;
        int nzRun = 0;
        int nzGtOne = 0;
        for(int i = 0; i < num; ++i) {
            // tIndex maps scan position i+off to an index in data, so values are read in that
            // order.
            int coeff = data[tIndex[i + off]];
            if(coeff == 0) {
                ++runCnt[runCntPos];
                ++nzRun;
            } else {
                runVal[runCntPos] = coeff;
                ++runCntPos;
            }
        }
        // Removes trailing zeros, leaving nzRun as the zeros before the last non-zero value.
        // Scanned 0,5,0,0,1,0 gives runCnt {1,2,1}, runCntPos 2, nzRun 4-1=3.
        if(runCntPos < num) {
            nzRun -= runCnt[runCntPos];
        }
        int nzHi = 0;
        // Counts up to three final values of magnitude 1; in the example, 1 counts and 5 stops it,
        // so nzHi is 1.
        while(nzHi < runCntPos && nzHi < 3 && Math.abs(runVal[(runCntPos - nzHi) - 1]) == 1) {
            ++nzHi;
        }
        // The example gives (2<<4)|1 = 33.
        int nzFlags = (runCntPos << 4) | nzHi;
        nzer.writeValue(stream, nzFlags);
        if(runCntPos > 0) {
            // Final ±1 values are sent as sign bits only, last first; 1 means negative.
            for(int i = runCntPos - 1; i >= runCntPos - nzHi; --i) {
                stream.writeBit(runVal[i] >>> 31);
            }
            if(runCntPos > 10 && nzHi < 3) {
                ++nzGtOne;
            }
            for(int i = runCntPos - nzHi - 1; i >= 0; --i) {
                int a = runVal[i];
                int ai = (a ^ (a >> 31)) - (a >> 31);
                int code = 2 * ai + -2 + (a >>> 31);
                // The loop above stopped on this value because its magnitude is not 1, so codes
                // below 2 cannot occur and 2 is taken off; 5 gives 8-2=6.
                if(i == runCntPos - nzHi - 1 && nzHi < 3) {
                    code -= 2;
                }
                int codeLo = (code >> nzGtOne);
                int codeSz;
                // Short form: the value 1 in codeSz bits, then the low nzGtOne bits of code; code
                // 6 with nzGtOne 0 writes 1 in 7 bits.
                if(((nzGtOne == 0) && (codeLo < 14)) || ((nzGtOne > 0) && (codeLo < 15))) {
                    codeSz = 1 + codeLo;
                    stream.writeBits(1, codeSz);
                    stream.writeBits(code, nzGtOne);
                } else if((nzGtOne != 0) || (code >= 30)) {
                    int sufCode = (nzGtOne == 0 ? code - 15 : code);
                    int sufLen = 12;
                    int sufVal;
                    // sufLen grows from 12 until sufVal fits in sufLen bits.
                    while((sufVal = sufCode - ((sufLen + 3) << nzGtOne) - (1 << sufLen) + 4096) >= (1 << sufLen)) {
                        ++sufLen;
                    }
                    codeSz = sufLen + 4;
                    stream.writeBits(1, codeSz);
                    stream.writeBits(sufVal, sufLen);
                } else {
                    codeSz = 15;
                    stream.writeBits(1, codeSz);
                    codeLo = code - 14;
                    stream.writeBits(codeLo, 4);
                }
                // The suffix length is at least 1 after the first value, then grows by one, up to
                // 6, when a magnitude exceeds 3 << (nzGtOne-1); after 5 it reaches 2.
                if(nzGtOne == 0) {
                    ++nzGtOne;
                }
                if(Math.abs(runVal[i]) > (3 << (nzGtOne - 1)) && nzGtOne < 6) {
                    ++nzGtOne;
                }
            }
            // Zero runs are sent only when a trailing zero exists. The total goes first, then runs
            // from the last value backward while zeros remain, each table chosen by the zeros
            // left. In the example: runs[1] writes 3, runTables[2] writes 2, and the remaining 1
            // is runCnt[0], never written.
            if(runCntPos < num) {
                runs[runCntPos - 1].writeValue(stream, nzRun);
                int posIdx = runCntPos - 1;
                while(posIdx > 0 && nzRun > 0) {
                    WelraRioRowMeasurePolicy.runTables[Math.min(6, nzRun - 1)].writeValue(stream, runCnt[posIdx]);
                    nzRun -= runCnt[posIdx];
                    --posIdx;
                }
            }
        }
        return nzFlags;
    }
}
