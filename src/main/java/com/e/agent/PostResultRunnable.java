/*
 * Passes a code and two strings to the callback unchanged. postResultMessage uses it on success
 * with the confirm code, its description and the confirmed id.
 */
package com.e.agent;

class PostResultRunnable implements Runnable {
   final MobileLoginTask owner;
   final int code;
   final String first;
   final String second;

   PostResultRunnable(MobileLoginTask owner, int code, String first, String second){
      this.owner = owner;
      this.code = code;
      this.first = first;
      this.second = second;
   }
   @Override
   public void run() {
       owner.callback.onResult(code, first, second);
   }
}
