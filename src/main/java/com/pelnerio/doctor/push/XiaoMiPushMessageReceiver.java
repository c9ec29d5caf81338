/*
 * Receives callbacks from the Xiaomi MiPush SDK. Pass-through messages carry a JSON PushEventInfo,
 * which is parsed and handed to PushMessageProcessorService. Regular notification messages and
 * command results are only logged. A registration result is logged as success, with the first
 * command argument, or as failure.
 */
package com.pelnerio.doctor.push;

import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.pelnerio.common.log.Logger;
import com.pelnerio.doctor.restful.GsonCreator;

import java.util.List;

public class XiaoMiPushMessageReceiver extends PushMessageReceiver {

    private Logger logger = Logger.forTag("push");

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage cmd) {
        super.onCommandResult(context, cmd);
    }

    @Override
    public void onReceiveMessage(Context context, MiPushMessage message) {
        super.onReceiveMessage(context, message);
        // Logs the message object's string form; nothing else is done with regular messages.
        String content = String.valueOf(message);
        logger.info("DoctorPush", "普通-----  " + content);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
        String content = message.getContent();
        logger.info("DoctorPush", "透传-----  " + content);

        String json = message.getContent();
        try {
            // Empty or null JSON makes Gson return null, and that null is still passed on.
            // Malformed JSON throws, and the raw text is logged instead.
            PushEventInfo pushEventInfo = GsonCreator.getGson().fromJson(json, PushEventInfo.class);
            PushMessageProcessorService.startAction(context, pushEventInfo);
        } catch (Exception e) {
            logger.error("DoctorPush", "onReceiveMessage gson 解析错误  " + json, e);
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage command) {
        Log.v("rowan", "onReceiveRegisterResult is called. " + command.toString());
        String cmdStr = command.getCommand();
        List<String> arguments = command.getCommandArguments();
        // Takes the first argument only when the list is non-empty; otherwise uses null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        // For "register", a result code of 0 logs success with the first argument and any other
        // code logs failure. Other commands log their reason.
        Log.i("rowan", "-----" + ("register".equals(cmdStr)?
                (command.getResultCode() == 0L?  "    成功    " + cmdArg1:"    失败    "):command.getReason()));
    }
}
