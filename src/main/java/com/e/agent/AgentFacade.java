/*
 * Entry points for host code: each call is forwarded to AgentCore, either as static init calls or
 * to the AgentCore instance for page start and end events.
 */
package com.e.agent;

import android.content.Context;

public class AgentFacade
{

    /**
     * Process-wide flag, cleared by the first three-argument init so its extra one-argument init
     * runs only once per process; the one-argument init never touches it.
     */
    private static boolean firstRun = true;

    public static void init(Context context)
    {
        AgentCore.init(context);
    }

    public static void init(Context context, String appId, String channel)
    {
        AgentCore.init(context, appId, channel);
        if(firstRun){
            firstRun = false;
            AgentCore.init(context); // on the first call, initialize once more
        }
    }

    public static void onPageStart(String page)
    {
        AgentCore.getInstance().onPageStart(page);
    }

    public static void onPageEnd(String page)
    {
        AgentCore.getInstance().onPageEnd(page);
    }
}
