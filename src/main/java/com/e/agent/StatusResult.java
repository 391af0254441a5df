/*
 * Holds a status code with its message and description, either looked up from StatusMessages or
 * given by the caller.
 */
package com.e.agent;

import com.sdk.agent.status.StatusMessages;

public class StatusResult
{
  public String description = "";
  public String message = "";
  public int code;

  /**
   * Both message and description come from the same StatusMessages lookup for the code.
   */
  public StatusResult(int code)
  {
    this.code = code;

    this.message = StatusMessages.getErrorMessage(this.code);
    this.description = StatusMessages.getErrorMessage(this.code);
  }

  /**
   * The description is set to the message.
   */
  public StatusResult(int code, String message)
  {
    this.code = code;
    this.message = message;
    this.description = message;
  }

  public StatusResult(int code, String message, String description)
  {
    this.code = code;
    this.message = message;
    this.description = description;
  }
}
