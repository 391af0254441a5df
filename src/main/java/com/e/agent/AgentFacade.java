package com.e.agent;

import android.content.Context;

public class AgentFacade
{

    private static boolean firstRun = true;

    public static void init(Context paramContext)
    {
        AgentCore.init(paramContext);
    }

    public static void init(Context paramContext, String paramString1, String paramString2)
    {
        AgentCore.init(paramContext, paramString1, paramString2);
        // firstRun is static: only the very first call in the process runs the extra
        // AgentCore.init(Context) after the three-argument init.
        if(firstRun){
            firstRun = false;
            AgentCore.init(paramContext); // on the first call, initialize once more
        }
    }

    public static void onPageStart(String paramString)
    {
        // Both page calls go through AgentCore.getInstance(), so they rely on an earlier init.
        AgentCore.getInstance().onPageStart(paramString);
    }

    public static void onPageEnd(String paramString)
    {
        AgentCore.getInstance().onPageEnd(paramString);
    }
}
