/*
 * Fills an event-record row for two item kinds: events from a server list
 * (EventListResponse.ListBean) and locally saved events not yet sent (SaveEventRequest). Both show
 * the first image of a comma-separated image list, the name, the incident address and the
 * reporter. Server events add the report date and a status whose colour depends on the status
 * code. Saved events instead show a fixed prompt to open the details and report again, and the
 * status "未上报".
 */
package com.beldanix.xg.view.adapter;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.beldanix.xg.R;
import com.beldanix.xg.XGApplication;
import com.beldanix.xg.bean.request.SaveEventRequest;
import com.beldanix.xg.bean.response.EventListResponse;
import com.beldanix.xg.databinding.ItemRecordEnentBinding;

public class EventAdapter extends BaseBindingAdapter {


    public EventAdapter(int layoutId, int brId) {
        super(layoutId, brId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Stops here when the position no longer has data, so the get calls below cannot go out of
        // range.
        if (getData() == null || getData().size() <= position) {
            return;
        }
        ItemRecordEnentBinding binding = (ItemRecordEnentBinding) holder.binding;
        if (getData().get(position) instanceof EventListResponse.ListBean) {
            EventListResponse.ListBean response = (EventListResponse.ListBean) getData().get(position);
            String urls = response.getImages();
            if (urls != null) {
                // split drops trailing empty parts. "a.jpg,b.jpg" loads "a.jpg", while "," yields
                // an empty array and loads nothing, leaving whatever image the view already shows.
                String[] split = urls.split(",");
                if (split != null && split.length > 0) {
                    // RoundedCorners takes its radius in pixels, so the corners stay 10 px on
                    // every screen density. The default icon shows while the image loads.
                    Glide.with(binding.ivEvent.getContext()).
                            load(split[0]).
                            placeholder(R.mipmap.icon_default).
                            apply(new RequestOptions().
                                    transform(new RoundedCorners(10))).
                            into(binding.ivEvent);
                }
            } else {
                // With no image list at all, the default icon itself is drawn with the same
                // rounded corners.
                Glide.with(binding.ivEvent.getContext()).
                        load(R.mipmap.icon_default).
                        apply(new RequestOptions().
                                transform(new RoundedCorners(10))).
                        into(binding.ivEvent);
            }

            binding.tvEventTitle.setText(response.getName());
            binding.tvEventDescription.setText(response.getIncidentAddress());
            binding.tvEventTime.setText(response.getReportDate());
            binding.tvEventTime.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_font_888888));
            binding.tvReportName1.setText(response.getReportperson());
            binding.tvTaskStatus.setText(response.getStatusName());
            // Status 1 is drawn in the aaaaaa colour, and every other status in the fb560A colour.
            if (response.getStatus() == 1) {
                binding.tvTaskStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
            } else {
                binding.tvTaskStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_fb560A));

            }

        } else if (getData().get(position) instanceof SaveEventRequest) {
            SaveEventRequest response = (SaveEventRequest) getData().get(position);
            String urls = response.getImages();
            if (urls != null) {
                String[] split = urls.split(",");
                if (split != null && split.length > 0) {
                    Glide.with(binding.ivEvent.getContext()).
                            load(split[0]).
                            placeholder(R.mipmap.icon_default).
                            apply(new RequestOptions().
                                    transform(new RoundedCorners(10))).
                            into(binding.ivEvent);
                }
            } else {
                Glide.with(binding.ivEvent.getContext()).
                        load(R.mipmap.icon_default).
                        apply(new RequestOptions().
                                transform(new RoundedCorners(10))).
                        into(binding.ivEvent);
            }

            binding.tvEventTitle.setText(response.getName());
            binding.tvEventDescription.setText(response.getIncidentAddress());
            binding.tvReportName1.setText(response.getReportperson());

            // A saved request has no report date, so the time line instead invites the user to
            // open the details and report again, in the fb560A colour.
            binding.tvEventTime.setText("点击内容  进入详情后重新上报");
            binding.tvTaskStatus.setText("未上报");
            binding.tvTaskStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
            binding.tvTaskStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_fb560A));
            binding.tvEventTime.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_fb560A));

        }


    }
}
