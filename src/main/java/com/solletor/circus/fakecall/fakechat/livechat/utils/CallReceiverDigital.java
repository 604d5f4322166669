/*
 * Starts one of the call screens when a broadcast arrives, choosing it from static flags in
 * Constants that are read at delivery time, so they must be set before the broadcast fires.
 * IS_VidCall chooses between the video and voice branches. Within each branch IS_Fb is checked
 * before IS_WhatsAud, so the Fb screen wins when both are true. When neither is true, both
 * branches open C_SystemCall.
 */
package com.solletor.circus.fakecall.fakechat.livechat.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_FBVideoCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_FBVoiceCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_SystemCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_WAVideoCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_WAVoiceCall;

public class CallReceiverDigital extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // True leads to the video screens and false to the voice screens; IS_Fb and IS_WhatsAud
        // then pick the screen the same way in both branches.
        if (Constants.IS_VidCall) {

            if (Constants.IS_Fb) {
                Intent it = new Intent(context, C_FBVideoCall.class);
                // A receiver's Context is not an Activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK; the same flag is set on every intent below.
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);

            } else if (Constants.IS_WhatsAud) {
                Intent it = new Intent(context, C_WAVideoCall.class);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);
            } else {
//                System call
                Intent it = new Intent(context, C_SystemCall.class);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);
            }

        } else {
            if (Constants.IS_Fb) {

                Intent it = new Intent(context, C_FBVoiceCall.class);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);


            } else if (Constants.IS_WhatsAud) {

                Intent it = new Intent(context, C_WAVoiceCall.class);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);
            } else {
//                System call
                Intent it = new Intent(context, C_SystemCall.class);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);
            }

        }

    }
}
