/*
 * Camera recording screen: the SurfaceView's holder callbacks open the back camera with a preview
 * rotated 90 degrees, and the record button toggles a MediaRecorder that writes an MP4 into
 * Constants.FILE_VIDEO_PATH. While recording, the camera is unlocked and handed to the recorder;
 * releaseRecorder locks it again. A successful stop returns the path through setResult and
 * finishes. Pausing or losing the surface discards an unfinished recording and deletes its file,
 * and a failed start or too-short stop keeps the screen open for another try.
 */
package com.beldanix.xg.function.videorecorde;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.utils.FileUtils;
import com.beldanix.xg.utils.ToastUtils;

import java.io.File;
import java.util.List;

/**
 * 视频录制界面：相机预览，点击按钮开始/停止录制，
 * 录制完成后以Constants.KEY_INTENT_VIDEO_PATH返回视频文件路径
 */
public class RecordVideoActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener {
    // 录制视频的最大宽度
    private static final int MAX_VIDEO_WIDTH = 1280;
    private SurfaceView mSurfaceView;
    private Button mBtnRecord;
    private Camera mCamera;
    /**
     * Non-null only while a recording is set up or running; releaseRecorder relocks the camera
     * only when this is set.
     */
    private MediaRecorder mMediaRecorder;
    /**
     * Drives the button toggle and tells discardRecord whether there is anything to throw away.
     */
    private boolean isRecording;
    // 当前录制的视频路径
    private String mVideoPath;

    /**
     * The caller reads the video path in onActivityResult under the same requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, RecordVideoActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video);
        mSurfaceView = findViewById(R.id.surfaceView);
        mSurfaceView.getHolder().addCallback(this);
        mBtnRecord = findViewById(R.id.btnRecord);
        mBtnRecord.setText("开始录制");
        mBtnRecord.setOnClickListener(this);
    }

    @Override
    protected boolean isShowWaitDialog() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnRecord) {
            if (isRecording) {
                stopRecord();
            } else {
                startRecord();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open throws when the camera is busy or not allowed; the catch releases
            // whatever was opened and closes the screen.
            mCamera = Camera.open();
            // Portrait preview; startRecord gives the file the matching orientation hint of 90.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            ToastUtils.showShortToast("相机打开失败");
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Discard runs first because the recorder holds the unlocked camera; releaseRecorder locks
        // it again before the camera is released.
        discardRecord();
        releaseCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 离开界面时未完成的录制作废
        discardRecord();
    }

    /**
     * 开始录制
     */
    private void startRecord() {
        // No camera means surfaceCreated failed or the surface is already gone.
        if (mCamera == null) {
            return;
        }
        File dir = new File(Constants.FILE_VIDEO_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        mVideoPath = new File(dir, "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        try {
            // null when the camera lists no size at most 1280 wide; setVideoSize is then skipped
            // and the recorder uses its default.
            Camera.Size videoSize = chooseVideoSize(mCamera.getParameters());
            mMediaRecorder = new MediaRecorder();
            // Unlocking lets the MediaRecorder take over the camera; setCamera must follow.
            mCamera.unlock();
            mMediaRecorder.setCamera(mCamera);
            // MediaRecorder needs this order: sources, then output format, then size, bit rate and
            // encoders, then output file and prepare.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            if (videoSize != null) {
                mMediaRecorder.setVideoSize(videoSize.width, videoSize.height);
            }
            // 2 × 1024 × 1024 = 2097152 bits per second.
            mMediaRecorder.setVideoEncodingBitRate(2 * 1024 * 1024);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setOrientationHint(90);
            mMediaRecorder.setPreviewDisplay(mSurfaceView.getHolder().getSurface());
            mMediaRecorder.setOutputFile(mVideoPath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            isRecording = true;
            mBtnRecord.setText("停止录制");
        } catch (Exception e) {
            // releaseRecorder relocks the camera so the preview keeps running and the user can try
            // again; isRecording stays false.
            releaseRecorder();
            FileUtils.delete(mVideoPath);
            ToastUtils.showShortToast("视频录制失败");
        }
    }

    /**
     * 停止录制并返回视频路径
     */
    private void stopRecord() {
        // The flag and label are reset first, so the button works again even when stop fails.
        isRecording = false;
        mBtnRecord.setText("开始录制");
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // 录制时间过短时没有有效数据
            releaseRecorder();
            FileUtils.delete(mVideoPath);
            ToastUtils.showShortToast("录制时间太短");
            // Returns without setResult, so the screen stays open for another recording.
            return;
        }
        releaseRecorder();
        Intent intent = new Intent();
        intent.putExtra(Constants.KEY_INTENT_VIDEO_PATH, mVideoPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 放弃正在进行的录制并删除文件
     */
    private void discardRecord() {
        // Does nothing when idle, so onPause followed by surfaceDestroyed only discards once.
        if (isRecording) {
            isRecording = false;
            mBtnRecord.setText("开始录制");
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException ignored) {
            }
            releaseRecorder();
            FileUtils.delete(mVideoPath);
        }
    }

    /**
     * 选择不超过MAX_VIDEO_WIDTH的最大视频尺寸
     */
    private Camera.Size chooseVideoSize(Camera.Parameters parameters) {
        // When the camera reports no separate video sizes, the preview sizes are used instead.
        List<Camera.Size> sizes = parameters.getSupportedVideoSizes();
        if (sizes == null) {
            sizes = parameters.getSupportedPreviewSizes();
        }
        Camera.Size result = null;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Keeps the widest size not above 1280: from 1920×1080, 1280×720 and 640×480 it
                // picks 1280×720; of two sizes with equal width, the first listed stays.
                if (size.width <= MAX_VIDEO_WIDTH && (result == null || size.width > result.width)) {
                    result = size;
                }
            }
        }
        return result;
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            // reset returns the recorder to idle before release frees it.
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            if (mCamera != null) {
                try {
                    // A failed lock is ignored so the release finishes and the field is cleared.
                    mCamera.lock();
                } catch (RuntimeException ignored) {
                }
            }
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // Preview stops before release; the field is nulled so later calls see no camera.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
