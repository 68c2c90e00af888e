package com.velvedex.mibbrowser.message.exception;

import com.velvedex.mibbrowser.message.InternationalMessage;

/**
 * Message comes from the template keyed by the class name, with the parameter name as insert {0}.
 */
public class MissingMandatoryParameter extends Exception
{
    /**
     * Constructs a MissingMandatoryParameter exception.
     *
     * @param paramName     the name of the missing parameter.
     */

    public MissingMandatoryParameter(final String paramName) { super(InternationalMessage.get("MissingMandatoryParameter",
            new Object[] { paramName })); }
}
