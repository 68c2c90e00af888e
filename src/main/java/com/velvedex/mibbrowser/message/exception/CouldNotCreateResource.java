/*
 * Checked exception whose message comes from the "CouldNotCreateResource" template.
 */
package com.velvedex.mibbrowser.message.exception;

import com.velvedex.mibbrowser.message.InternationalMessage;

/**
 * Thrown when a resource could not be created.
 */

public class CouldNotCreateResource
extends Exception
{
    public CouldNotCreateResource(final String resourceName, final String resourceType, final Throwable cause)
    {
        // The resource name fills index 0 of the template and the type fills index 1; the cause is
        // kept for the stack trace.
        super(InternationalMessage.get("CouldNotCreateResource", new Object[] { resourceName, resourceType }),
                cause);
    }
}
