/*
 * Records 16 kHz mono 16-bit PCM from the microphone on a background thread into a WAV file, and
 * reports volume, finish and error events to a listener on the main thread. start refuses while a
 * previous thread is alive or permission is missing, then sets the volatile isRecording flag and
 * launches record. stop only clears the flag, and the loop in record sees it after its current
 * read returns. record writes a 44-byte placeholder header, streams raw samples after it, then
 * seeks back and writes the real header with the byte count, and reports the duration rounded up
 * to whole seconds. On any failure the partial file is deleted and onRecordError is posted.
 */
package com.beldanix.xg.function.audiorecorde;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.beldanix.xg.Constants;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 录音器：用AudioRecord在后台线程录制麦克风（16kHz、单声道、16位PCM），
 * 停止时写入WAV文件头，文件保存在Constants.FILE_AUDIO_PATH下。
 * 状态回调都在主线程执行。
 */
public class IdealRecorder {
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNELS = 1;
    private static final int BITS_PER_SAMPLE = 16;
    private static final int WAV_HEADER_LENGTH = 44;

    /**
     * Lazily created singleton; while mContext is null, start skips the permission check, so init
     * should be called first.
     */
    private static IdealRecorder sInstance;
    private Context mContext;
    /**
     * Bound to the main looper, so every listener call runs on the UI thread even though record
     * runs on its own thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private StatusListener mStatusListener;
    /**
     * volatile because start and stop write it on the caller's thread while the record thread
     * polls it in its loop.
     */
    private volatile boolean isRecording;
    private Thread mRecordThread;

    /**
     * 录音状态回调
     */
    public interface StatusListener {
        /**
         * 音量（0-100）
         */
        void onVoiceVolume(int volume);

        /**
         * 录音结束
         *
         * @param path    wav文件路径
         * @param seconds 时长（秒）
         */
        void onRecordFinish(String path, long seconds);

        /**
         * 录音失败
         */
        void onRecordError(String message);
    }

    private IdealRecorder() {
    }

    public static synchronized IdealRecorder getInstance() {
        if (sInstance == null) {
            sInstance = new IdealRecorder();
        }
        return sInstance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public IdealRecorder setStatusListener(StatusListener listener) {
        mStatusListener = listener;
        return this;
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * 开始录音；正在录音、上一次录音尚未结束或没有录音权限时返回false
     */
    public boolean start() {
        // The thread check covers the gap after stop(), when the flag is already false but the old
        // thread is still writing its header.
        if (isRecording || (mRecordThread != null && mRecordThread.isAlive())) {
            return false;
        }
        if (mContext != null && ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            // The error is posted, so onRecordError arrives after start has already returned
            // false.
            postError("未获取录音权限");
            return false;
        }
        isRecording = true;
        mRecordThread = new Thread(this::record, "IdealRecorder");
        mRecordThread.start();
        return true;
    }

    /**
     * 停止录音，录音线程写完文件后回调onRecordFinish
     */
    public void stop() {
        // Does not wait: the record thread finishes its current read, writes the header and then
        // posts onRecordFinish.
        isRecording = false;
    }

    private void record() {
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize returns a negative error code for unsupported parameters; the fallback
        // 16000 × 2 / 10 = 3200 bytes holds 100 ms of 16-bit mono audio.
        if (bufferSize <= 0) {
            bufferSize = SAMPLE_RATE * 2 / 10;
        }
        AudioRecord audioRecord = null;
        RandomAccessFile output = null;
        File file = null;
        long dataLength = 0;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            // A constructor that cannot get the microphone leaves the object uninitialized instead
            // of throwing, so the state is checked explicitly.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("AudioRecord not initialized");
            }
            File dir = new File(Constants.FILE_AUDIO_PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file = new File(dir, "audio_" + System.currentTimeMillis() + ".wav");
            output = new RandomAccessFile(file, "rw");
            // Truncates any existing file of the same name, so no old bytes stay past the new
            // data.
            output.setLength(0);
            // 先占位文件头，停止时再写入实际长度
            output.write(new byte[WAV_HEADER_LENGTH]);
            audioRecord.startRecording();
            byte[] buffer = new byte[bufferSize];
            while (isRecording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    output.write(buffer, 0, read);
                    dataLength += read;
                    postVolume(calculateVolume(buffer, read));
                } else if (read < 0) {
                    // A negative read is an AudioRecord error code; throwing sends it to the
                    // catch, which deletes the file.
                    throw new IOException("AudioRecord read error " + read);
                }
            }
            audioRecord.stop();
            output.seek(0);
            output.write(wavHeader(dataLength));
            output.close();
            output = null;
            int bytesPerSecond = SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8;
            // Rounds up: 40000 bytes at 32000 bytes per second gives (40000 + 31999) / 32000 = 2
            // seconds; an empty recording gives 0.
            long seconds = (dataLength + bytesPerSecond - 1) / bytesPerSecond;
            postFinish(file.getAbsolutePath(), seconds);
        } catch (Exception e) {
            // Clears the flag so a later start is accepted once this thread ends; the message may
            // be null when the exception has none.
            isRecording = false;
            if (file != null) {
                file.delete();
            }
            postError(e.getMessage());
        } finally {
            // output is null after the normal close, so only the failure path closes it here; the
            // AudioRecord is released on every path.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
    }

    /**
     * 根据PCM数据的均方值计算分贝，作为0-100的音量
     */
    private int calculateVolume(byte[] buffer, int length) {
        long sum = 0;
        // Each sample is two little-endian bytes; the loop bound drops an odd trailing byte.
        int samples = length / 2;
        for (int i = 0; i + 1 < length; i += 2) {
            // The low byte is masked to stop sign extension, while the shifted high byte keeps its
            // sign, giving the signed sample.
            short sample = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
            // A square is at most 32768² = 1073741824, which fits in int; the running total is
            // long so many squares do not overflow.
            sum += sample * sample;
        }
        if (samples == 0 || sum == 0) {
            return 0;
        }
        // Decibels of the mean square relative to a sample value of 1: a steady amplitude of 1000
        // gives 10 × log10(1000000) = 60, and full-scale samples give about 90.
        double db = 10 * Math.log10((double) sum / samples);
        return (int) Math.max(0, Math.min(100, db));
    }

    /**
     * Builds the 44-byte PCM WAV header: RIFF chunk, 16-byte fmt chunk and data chunk, with every
     * multi-byte field little-endian.
     */
    private byte[] wavHeader(long dataLength) {
        long byteRate = SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8;
        // 36 is the 44 header bytes minus the 8 bytes of the "RIFF" id and this size field.
        long riffLength = dataLength + 36;
        byte[] header = new byte[WAV_HEADER_LENGTH];
        header[0] = 'R';
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        writeInt(header, 4, riffLength);
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        // Size of the fmt chunk body, which is 16 bytes for plain PCM.
        writeInt(header, 16, 16);
        // PCM
        header[20] = 1;
        header[21] = 0;
        header[22] = (byte) CHANNELS;
        header[23] = 0;
        writeInt(header, 24, SAMPLE_RATE);
        // 16000 × 1 × 16 / 8 = 32000 bytes per second.
        writeInt(header, 28, byteRate);
        // Block align, the bytes in one sample frame: 1 × 16 / 8 = 2.
        header[32] = (byte) (CHANNELS * BITS_PER_SAMPLE / 8);
        header[33] = 0;
        header[34] = (byte) BITS_PER_SAMPLE;
        header[35] = 0;
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        writeInt(header, 40, dataLength);
        return header;
    }

    /**
     * Writes the lowest byte first; only the low 32 bits of value are kept.
     */
    private void writeInt(byte[] header, int offset, long value) {
        header[offset] = (byte) (value & 0xff);
        header[offset + 1] = (byte) ((value >> 8) & 0xff);
        header[offset + 2] = (byte) ((value >> 16) & 0xff);
        header[offset + 3] = (byte) ((value >> 24) & 0xff);
    }

    /**
     * The listener is read when the runnable runs on the main thread, so the listener set at that
     * moment receives the event.
     */
    private void postVolume(int volume) {
        mMainHandler.post(() -> {
            if (mStatusListener != null) {
                mStatusListener.onVoiceVolume(volume);
            }
        });
    }

    private void postFinish(String path, long seconds) {
        mMainHandler.post(() -> {
            if (mStatusListener != null) {
                mStatusListener.onRecordFinish(path, seconds);
            }
        });
    }

    private void postError(String message) {
        mMainHandler.post(() -> {
            if (mStatusListener != null) {
                mStatusListener.onRecordError(message);
            }
        });
    }
}
