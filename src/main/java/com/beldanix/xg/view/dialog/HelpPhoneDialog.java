/*
 * Lists help phone numbers and opens the dialer on the tapped one. onCreate only sets up the
 * window; the list, adapter and click handler are built in setDatas, which looks views up in the
 * content set by onCreate and so needs the dialog shown first. Each call with data builds a new
 * adapter that replaces the previous list.
 */
package com.beldanix.xg.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;
import com.beldanix.xg.bean.response.PhoneResponse;
import com.beldanix.xg.view.adapter.UniversalAdapter;

import java.util.List;

public class HelpPhoneDialog extends Dialog {
    private RecyclerView mRecyclerView;
    private UniversalAdapter mAdapter;
    private Window window;
    private Activity context;


    public HelpPhoneDialog(Activity context) {
        super(context, R.style.DialogBase);
        this.context = context;
    }

    public void setDatas(List<PhoneResponse> datas) {
        // Null or empty data leaves the list without an adapter, so the dialog shows no rows.
        if (datas != null && datas.size() > 0) {
            mRecyclerView = findViewById(R.id.rvHelpPhone);
            mAdapter = new UniversalAdapter(R.layout.item_help_phone, BR.phone);
            mAdapter.putOrNotifyItemDatas(datas);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((view, position, phoneResponse) -> {
                // A row with no number is ignored and the dialog stays open.
                if (TextUtils.isEmpty(((PhoneResponse) phoneResponse).getPhone()))
                    return;
                // ACTION_DIAL only fills in the dialer with the number; the user still places the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((PhoneResponse) phoneResponse).getPhone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dismiss();
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_help_phone);
        window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.animation_style);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
    }
}
