/*
 * Fills one clock-in point row per PointEneity. A row shows its number, the clock time or "未打卡",
 * and tags built from the scope and late codes, and it colours the number circle by position. The
 * punch button appears only for points with status 0 when the adapter is not in record mode.
 * Tapping the button passes the point to the registered OnRvChildClickListener with a mode of 2
 * for QR-code clock-in or 1 otherwise.
 */
package com.beldanix.xg.view.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.beldanix.xg.R;
import com.beldanix.xg.XGApplication;
import com.beldanix.xg.bean.entity.PointEneity;
import com.beldanix.xg.databinding.ItemClockCardBinding;
import com.beldanix.xg.interfaces.OnRvChildClickListener;
import com.beldanix.xg.utils.ColorUtils;

public class PunchCardAdapter extends UniversalAdapter {
    /**
     * Optional; when it is null, taps on the punch button do nothing.
     */
    private OnRvChildClickListener mOnRvChildClickListener;
    /**
     * Set to true for read-only history lists, which never show the punch button.
     */
    private boolean isRecord;

    public void setOnRvChildClickListener(OnRvChildClickListener onRvChildClickListener) {
        mOnRvChildClickListener = onRvChildClickListener;
    }

    public PunchCardAdapter(int defaultLayout, int brId, boolean isRecord) {
        super(defaultLayout, brId);
        this.isRecord = isRecord;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (itemDatas != null && itemDatas.get(position) instanceof PointEneity) {
            ItemClockCardBinding binding = (ItemClockCardBinding) holder.binding;
            PointEneity entity = (PointEneity) itemDatas.get(position);
            // Status 0 with record mode off shows the punch button. For the "qrcodescanning" way
            // it also shows the QR hint and the label "扫码打卡", and otherwise the label "打卡".
            if (entity.getStatus() == 0 && !isRecord) {
                binding.llPunchCard.setVisibility(View.VISIBLE);
                if ("qrcodescanning".equals(entity.getClockin_way())) {
                    binding.tvPunchCodeByQR.setVisibility(View.VISIBLE);
                    binding.tvSure.setText("扫码打卡");
                } else {
                    binding.tvPunchCodeByQR.setVisibility(View.GONE);
                    binding.tvSure.setText("打卡");
                }
            } else {
                binding.llPunchCard.setVisibility(View.GONE);
            }
            binding.tvCardIndex.setText(String.valueOf(position + 1));
            // The clock time counts as missing when it is empty or the literal text "null".
            binding.tvCardTime.setText(TextUtils.isEmpty(entity.getClockTime()) || "null".equals(entity.getClockTime()) ? "未打卡" : "打卡时间：" + entity.getClockTime());

            // Scope 1 adds the "#范围外" tag and late 2 adds the "#迟打" tag. Only when scope and late
            // are both 100 does the "#离线打卡" tag appear. Any other combination clears the text, so
            // a recycled row loses its old tag.
            if (entity.getScope() == 1 && entity.getLate() == 2) {
                binding.tvDescribe.setText("| #范围外#迟打");
            } else if (entity.getScope() == 1 && entity.getLate() != 2) {
                binding.tvDescribe.setText("| #范围外");
            } else if (entity.getScope() != 1 && entity.getLate() == 2) {
                binding.tvDescribe.setText("| #迟打");
            } else if (entity.getScope() == 100 && entity.getLate() == 100) {
                binding.tvDescribe.setText("| #离线打卡");
            } else {
                binding.tvDescribe.setText("");
            }
            // The circle's background is recoloured in place: rows with a status other than 1 use
            // COLOR_ARRAY_MARK. Positions 0–6 index it directly, and later rows wrap with position
            // % 6, so position 9 uses entry 3. Status 1 rows get a grey stroke and text.
            GradientDrawable background = (GradientDrawable) binding.tvCardIndex.getBackground();
            if (position < 7 && entity.getStatus() != 1) {
                background.setStroke(4, ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[position]));
                binding.tvCardIndex.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[position]));
            } else if (entity.getStatus() != 1) {
                background.setStroke(4, ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[position % 6]));
                binding.tvCardIndex.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[position % 6]));
            } else {
                background.setStroke(4, ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_font_aaaaaa));
                binding.tvCardIndex.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_font_888888));

            }

            binding.llPunchCard.setOnClickListener(v -> {
                if ("qrcodescanning".equals(entity.getClockin_way())) {
                    if (mOnRvChildClickListener != null) {
                        // Mode 2 tells the listener to scan a QR code; mode 1 is a direct
                        // clock-in.
                        mOnRvChildClickListener.onChildClock(binding.llPunchCard, entity, 2);
                    }
                } else {
                    if (mOnRvChildClickListener != null) {
                        mOnRvChildClickListener.onChildClock(binding.llPunchCard, entity, 1);
                    }
                }

            });

            // The last row hides its divider line, and all other rows show it again in case the
            // view was recycled from the last row.
            if (position == itemDatas.size() - 1) {
                binding.viewLine.setVisibility(View.GONE);
            } else {
                binding.viewLine.setVisibility(View.VISIBLE);

            }
        }


    }
}
