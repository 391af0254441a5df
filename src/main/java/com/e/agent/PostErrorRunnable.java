/*
 * Carries the fetchSessionId outcome to the callback: the code, the message text looked up for it,
 * and the session id or null.
 */
package com.e.agent;

import com.sdk.agent.status.StatusMessages;

class PostErrorRunnable implements Runnable {
   final MobileLoginTask owner;
   final int code;
   final String message;

   PostErrorRunnable(MobileLoginTask owner, int code, String message){
      this.owner = owner;
      this.code = code;
      this.message = message;
   }
   @Override
   public void run() {
       owner.callback.onResult(code, StatusMessages.getErrorMessage(code), message);
   }
}
