package com.velvedex.mibbrowser.portal;

import org.apache.commons.fileupload.FileItem;
import org.apache.turbine.util.parser.BaseValueParser;
import org.apache.turbine.util.parser.ParameterParser;

import javax.servlet.http.HttpServletRequest;

/**
 * A stand-in of Turbine's DefaultParameterParser, whose constructor needs the Turbine services of a
 * running Turbine servlet: Turbine's own BaseValueParser holds the request parameters. Names are
 * only trimmed, as Turbine does with its default "url.case.folding=none", which otherwise it reads
 * from the Turbine configuration. No request or uploads: those members are not called.
 */
public class RequestParameters extends BaseValueParser implements ParameterParser
{
    public String convert(String name)
    {
        return name.trim();
    }

    public HttpServletRequest getRequest()
    {
        return null;
    }

    public void setRequest(HttpServletRequest request)
    {
        throw new UnsupportedOperationException();
    }

    public void setUploadData(byte[] data)
    {
        throw new UnsupportedOperationException();
    }

    public byte[] getUploadData()
    {
        throw new UnsupportedOperationException();
    }

    public void append(String name, FileItem item)
    {
        throw new UnsupportedOperationException();
    }

    public void add(String name, FileItem item)
    {
        throw new UnsupportedOperationException();
    }

    public FileItem getFileItem(String name)
    {
        throw new UnsupportedOperationException();
    }

    public FileItem[] getFileItems(String name)
    {
        throw new UnsupportedOperationException();
    }
}
