/*
 * Builds an HTML head that always starts with a title, the stylesheet master.css and the script
 * script.js, all resolved under the web context path; the other methods add more scripts and
 * stylesheets or swap the title, and each returns this so calls can be chained.
 */
package com.velvedex.precision.components.html;

import org.apache.ecs.html.Head;
import org.apache.ecs.html.Link;
import org.apache.ecs.html.Script;
import org.apache.ecs.html.Title;

public class HtmlHeader extends Head implements HtmlComponentsConstants
{
	/**
	 * This one Link is added by init and later repointed by setStyleSheet, so that call changes
	 * the same object that first pointed at master.css.
	 */
	private Link link = new Link();
	private Script script = new Script();	//JavaScript
	private String m_Context;


	public HtmlHeader()
	{
		this("NETCOOL");
	}

	public HtmlHeader(String title)
	{
		this(title, "");
	}


	public HtmlHeader(String title, String context)
	{
		// Must be set before init runs, since every URL is built from it; with the empty default,
		// paths come out as "/styles/master.css".
		m_Context = context;
		addElement("title", new Title(title));
		init();
	}

	public HtmlHeader getHead()
	{
		return this;
	}

	public HtmlHeader addScript(String fileName)
	{
		Script newScript = new Script();
		newScript.setLanguage("JavaScript");
		newScript.setSrc(m_Context + "/" + "scripts" + "/" + fileName);
		addElement(fileName, newScript);
		return this;

	}	
	
	/**
	 * Used to specify individual stylesheet for this page.
	 */
	public HtmlHeader setStyleSheet(String fileName)
	{
		link.setHref(m_Context + "/" + "styles" + "/" + fileName);
		addElement(link);
		
		return this;
	}
	
	public HtmlHeader addStyleSheet(String filename)
	{
		Link addlnk = new Link();
		addlnk.setRel("stylesheet");
		addlnk.setType("text/css");
		addlnk.setHref(m_Context + "/" + "styles" + "/" + filename);
	    
		addElement(addlnk);
		return this;
	}
	
	public HtmlHeader setPageTitle(String title)
	{
		if(title != null)
		{
			// A null title leaves the existing title in place.
			removeElement("title");
			addElement("title", new Title(title));
		}
		
		return this;
	}

	private void init()
	{
		link.setRel("stylesheet");
		link.setType("text/css");
		link.setHref(m_Context + "/" + "styles" + "/master.css");

		script.setLanguage("JavaScript");
		script.setSrc(m_Context + "/" + "scripts" + "/script.js");

		addElement(link);
		addElement(script);
	}

}
