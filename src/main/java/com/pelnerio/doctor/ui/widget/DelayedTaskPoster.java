/*
 * Runs each posted Runnable once, about 16 ms later, on the thread of the handler created when the
 * class is first initialised. Each post makes its own message, so tasks posted several times run
 * several times.
 */
package com.pelnerio.doctor.ui.widget;

import android.os.Handler;
import android.os.Message;

/**
 * 延迟任务，用于超出UI渲染频率的操作（如touch的move事件，当前延迟定为16毫秒）执行数据变更
 */
public class DelayedTaskPoster
{
    private static final Handler handler = new DelayedTaskHandler();

    public static void postDelayed(Runnable task)
    {
        Message message = new Message();
        message.what = 1000;
        message.obj = task;
        handler.sendMessageDelayed(message, 16);
    }

    private static class DelayedTaskHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what)
            {
                case 1000:
                    // Messages with any other what value, or with no Runnable attached, are
                    // ignored.
                    if (msg.obj != null)
                        ((Runnable)msg.obj).run();
                    break;
            }
        }
    }
}
