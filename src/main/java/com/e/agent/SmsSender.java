/*
 * Sends one SMS through SmsGateway and waits up to five seconds for its result code, returning
 * preset codes when no network is available or the send throws.
 */
package com.e.agent;

import android.content.Context;

public class SmsSender
{
    public static int sendSms(Context context, String number, String text)
    {
        Logger.info("SmsSendUtil", "给[" + number + "]发送短信: " + text);
        // 100 is returned when the result is unknown, after a timeout or an interrupted wait.
        int result = 100;
        if (!NetworkChecker.isNetworkAvailable(context))
        {
            // With no network the gateway is never created and nothing is sent.
            result = -10801603;
        }
        else
        {
            SmsGateway gateway = new SmsGateway(context);
            long t0 = System.currentTimeMillis();
            // -1 means no result has arrived yet and keeps the polling loop below running.
            result = -1;
            try
            {
                gateway.send(number, text);
                long now;
                // poll for the send result for up to 5 seconds
                while (true)
                {
                    now = System.currentTimeMillis();
                    // The result is checked every 100 ms. If the gateway keeps returning -1, the
                    // loop ends after about 50 polls, when 5000 ms have passed.
                    if ((now - t0 >= 5000L) || (result != -1)) break;
                    Thread.sleep(100L);
                    result = gateway.getResult();
                }
            }
            catch (Exception e)
            {
                if (e instanceof InterruptedException) {
                    // Setting the interrupt flag again lets callers higher up see the
                    // interruption.
                    Thread.currentThread().interrupt();
                } else {
                    result = -10801006;
                }
                Logger.info("SmsSendUtil", "send error: " + e);
            }
            // A send that throws is reported as failed; a timeout or an interrupted wait leaves -1,
            // which is reported as 100.
            if (result == -1) {
                result = 100;
            }
            Logger.info("SmsSendUtil", "resultCode = " + result);
        }
        return result;
    }
}
