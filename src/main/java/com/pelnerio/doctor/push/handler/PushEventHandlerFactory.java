/*
 * Maps a push event type id string to a new handler instance built with the given context.
 */
package com.pelnerio.doctor.push.handler;

import android.content.Context;

public class PushEventHandlerFactory {

  public static PushEventHandler create(Context context, String id) throws IllegalArgumentException {
    // Rejecting null here turns a null id into IllegalArgumentException; without it every equals
    // test would be false and concat below would throw NullPointerException.
    if (id == null) throw new IllegalArgumentException("id is null!");
    PushEventHandler result = null;
    if ("1".equals(id))
      result = new NewMessageHandler(context);
    else if ("2".equals(id))
      result = new NewPatientHandler(context);
    else if ("3".equals(id))
      result = new NewMedicalHandler(context);
    else if ("4".equals(id))
      result = new NewFollowupResultHandler(context);
    else if ("5".equals(id))
      result = new ServiceStatesPushInfoHandler(context);
    else if ("7".equals(id))
      result = new NewProfitEventHandler(context);
    else if ("8".equals(id))
      result = new MdtApplyStateHandler(context);
    else if ("9".equals(id))
      result = new NewFollowupDailyHandler(context);
    else {
      // Any id outside the list, including "6", throws, because there is no default handler.
      throw new IllegalArgumentException("Unknown id = ".concat(id));
    }
    return result;
  }
}
