/*
 * Shows a list of voice clips as tappable bars whose width grows with clip length, and plays the
 * clip when a bar is tapped. A tap first checks for a server path; without one it plays the local
 * file, and with one it plays a cached copy or downloads it into the audio folder and plays it on
 * completion. playAudio toggles playback through the shared AudioPlayManager and keeps the
 * entity's play flag and the bar's look in step through the player callbacks. An optional delete
 * icon stops any playback before the row is removed.
 */
package com.beldanix.xg.view.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.XGApplication;
import com.beldanix.xg.bean.entity.AudioEntity;
import com.beldanix.xg.databinding.ItemAudioLayoutBinding;
import com.beldanix.xg.function.audiorecorde.AudioPlayManager;
import com.beldanix.xg.function.audiorecorde.record.IAudioPlayCallBack;
import com.beldanix.xg.network_file.RetrofitManagers;
import com.beldanix.xg.network_file.callback.DownloadProgressCallBack;
import com.beldanix.xg.network_file.exception.ApiException;
import com.beldanix.xg.utils.FileUtils;
import com.beldanix.xg.utils.ScreenUtils;

import java.io.File;

public class AudioAdapter extends UniversalAdapter {
    /**
     * Set once from the constructor; it decides whether each row shows the delete icon.
     */
    private boolean isCanDelete = false;

    public AudioAdapter(int defaultLayout, int brId, boolean isCanDelete) {
        super(defaultLayout, brId);
        this.isCanDelete = isCanDelete;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AudioEntity entity = (AudioEntity) itemDatas.get(position);
        double width;
        int appScreenWidth = ScreenUtils.getAppScreenWidth();
        // getLength must hold a decimal integer string, or parseInt throws NumberFormatException.
        // Each second takes 1/20 of 80% of the screen width, clamped to 5..20 seconds. With a 1080
        // px screen that is 43.2 px per second: 10 s gives 432 px, 3 s gives 216 px, 30 s gives
        // 864 px, and a length of 0 or less gives 540 px.
        if (Integer.parseInt(entity.getLength()) > 0) {
            if (Integer.parseInt(entity.getLength()) > 20) {
                width = appScreenWidth * 0.8 / 20 * 20;
            } else if (Integer.parseInt(entity.getLength()) < 5) {
                width = appScreenWidth * 0.8 / 20 * 5;
            } else {
                width = appScreenWidth * 0.8 / 20 * Integer.parseInt(entity.getLength());
            }
        } else {
            // Integer division, so an odd screen width rounds down before widening to double.
            width = appScreenWidth / 2;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) width, ScreenUtils.dip2px(30));
        layoutParams.topMargin = ScreenUtils.dip2px(5);
        layoutParams.bottomMargin = ScreenUtils.dip2px(5);
        ItemAudioLayoutBinding binding = (ItemAudioLayoutBinding) holder.binding;
        binding.rlAudio.setLayoutParams(layoutParams);
        binding.rlAudio.setOnClickListener(v -> {
            String aduioPath = entity.getServicePath();
            // An empty server path means the clip exists only on the device, so it plays from
            // currentPath, and only if that file is still there.
            if (TextUtils.isEmpty(aduioPath)) {
                aduioPath =entity.getCurrentPath();
                if (FileUtils.isFileExists(aduioPath)) {
                    //播放本地文件
                    playAudio(binding, entity, aduioPath);
                }
            } else {
                // The cache name is the text from the last "file_id" up to, but not including, the
                // final character, plus ".wav". For example, a path ending in "file_id42/" gives
                // "file_id42.wav". The same name is used to look up the cache and to save the
                // download, so a clip is downloaded at most once while the file stays.
                String audioName = aduioPath.substring(aduioPath.lastIndexOf("file_id"), aduioPath.length() - 1) + ".wav";
                String currentPath = Constants.FILE_AUDIO_PATH + audioName;
                if (FileUtils.isFileExists(currentPath)) {
                    playAudio(binding, entity, currentPath);
                } else {
                    //下载到本地进行播放
                    RetrofitManagers.downLoad(aduioPath)
                            .savePath(Constants.FILE_AUDIO_PATH)
                            .saveName(audioName)
                            .execute(new DownloadProgressCallBack<String>() {

                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onError(ApiException e) {

                                }

                                @Override
                                public void update(long bytesRead, long contentLength, boolean done) {

                                }

                                @Override
                                public void onComplete(String path) {
                                    // Plays currentPath, which names the same file as the saved
                                    // path, once the download reports a file that exists.
                                    if (FileUtils.isFileExists(path)) {
                                        playAudio(binding,entity, currentPath);
                                    }
                                }
                            });
                }
            }
        });
        if (isCanDelete) {
            binding.ivDeleteAudio.setVisibility(View.VISIBLE);
        } else {
            binding.ivDeleteAudio.setVisibility(View.GONE);
        }
        // Playback is stopped first so a clip from the removed row does not keep playing.
        // getAdapterPosition is read at click time because rows may have moved since this bind.
        binding.ivDeleteAudio.setOnClickListener(v -> {
            AudioPlayManager.getInstance().stopPlay();
            onItemRangeRemoved(holder.getAdapterPosition(), 1);

        });
    }


    /**
     * Acts as a toggle on the entity's play flag: a second tap on a playing clip stops the shared
     * player instead of starting it again.
     */
    final void playAudio(ItemAudioLayoutBinding binding,AudioEntity entity, String audioPath) {
        if (entity.isPlay()) {
            entity.setPlay(false);
            AudioPlayManager.getInstance().stopPlay();
        } else {
            entity.setPlay(true);
            File file = new File(audioPath);
            Uri audioUri = Uri.fromFile(file);
            AudioPlayManager.getInstance().startPlay(XGApplication.getInstances(), audioUri, new IAudioPlayCallBack() {
                @Override
                public void onStart(Uri uri) {
                    // While playing, the bar gets the shape_82d655_34 background and the icon's
                    // frame animation runs, if its background is an AnimationDrawable.
                    Drawable btnDrawable = XGApplication.getInstances().getResources().getDrawable(R.drawable.shape_82d655_34);
                    binding.rlAudio.setBackground(btnDrawable);

                    if (binding.ivAudio != null && binding.ivAudio.getBackground() instanceof AnimationDrawable) {
                        AnimationDrawable animation = (AnimationDrawable) binding.ivAudio.getBackground();
                        animation.start();
                    }
                }

                @Override
                public void onStop(Uri uri) {
                    Drawable btnDrawable = XGApplication.getInstances().getResources().getDrawable(R.drawable.shape_primary_34);
                    binding.rlAudio.setBackground(btnDrawable);
                    if (binding.ivAudio != null && binding.ivAudio.getBackground() instanceof AnimationDrawable) {
                        AnimationDrawable animation = (AnimationDrawable) binding.ivAudio.getBackground();
                        animation.stop();
                        // Rewinds to the first frame so the icon rests in its idle image.
                        animation.selectDrawable(0);
                    }
                    // Clearing the flag here and in onComplete lets the next tap start playback
                    // again, whether the clip ended or was stopped.
                    entity.setPlay(false);

                }

                @Override
                public void onComplete(Uri uri) {
                    Drawable btnDrawable = XGApplication.getInstances().getResources().getDrawable(R.drawable.shape_primary_34);
                    binding.rlAudio.setBackground(btnDrawable);
                    if (binding.ivAudio != null && binding.ivAudio.getBackground() instanceof AnimationDrawable) {
                        AnimationDrawable animation = (AnimationDrawable) binding.ivAudio.getBackground();
                        animation.stop();
                        animation.selectDrawable(0);

                    }
                    entity.setPlay(false);
                }
            });
        }
    }


}
