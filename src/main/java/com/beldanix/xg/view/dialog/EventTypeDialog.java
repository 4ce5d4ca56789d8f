/*
 * Shows a list of event types in a centred, full-width dialog, binding each row to the
 * eventTypeEntity variable of UniversalAdapter. The adapter is created in onCreate, so setDatas
 * and any listener set on the public mAdapter need the dialog shown first. The dialog sets no
 * click listener itself; callers handle row taps through mAdapter.
 */
package com.beldanix.xg.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;
import com.beldanix.xg.bean.response.EventTypeResponse;
import com.beldanix.xg.view.adapter.UniversalAdapter;

import java.util.List;

public class EventTypeDialog extends Dialog {
    private RecyclerView mRecyclerView;
    public UniversalAdapter mAdapter;
    private Window window;
    private Activity context;

    public EventTypeDialog(Activity context) {
        super(context, R.style.DialogBase);
        this.context = context;
    }

    public void setDatas(List<EventTypeResponse> datas) {
        // A null or empty list is ignored, leaving whatever rows the adapter showed before.
        if (datas != null && datas.size() > 0) {
            mAdapter.putOrNotifyItemDatas(datas);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_event_type);
        window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        mRecyclerView = findViewById(R.id.rvEventType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The two-argument constructor leaves selection off, so rows are never marked as selected.
        mAdapter = new UniversalAdapter(R.layout.item_event_type, BR.eventTypeEntity);
        mRecyclerView.setAdapter(mAdapter);
    }
}
