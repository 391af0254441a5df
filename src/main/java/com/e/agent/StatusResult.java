package com.e.agent;

import com.sdk.agent.status.StatusMessages;

public class StatusResult
{
  public String description = "";
  public String message = "";
  public int code;

  /**
   * Both message and description come from StatusMessages for this code.
   */
  public StatusResult(int paramInt)
  {
    this.code = paramInt;

    this.message = StatusMessages.getErrorMessage(this.code);
    this.description = StatusMessages.getErrorMessage(this.code);
  }

  /**
   * The single text fills both message and description.
   */
  public StatusResult(int paramInt, String paramString)
  {
    this.code = paramInt;
    this.message = paramString;
    this.description = paramString;
  }

  public StatusResult(int paramInt, String paramString1, String paramString2)
  {
    this.code = paramInt;
    this.message = paramString1;
    this.description = paramString2;
  }
}
