// Functions shared by the pages.

// Shows another image in the named image element.
function SwapImage(name, src)
{
	if (document.images[name] != null)
	{
		document.images[name].src = src;
	}
}

// Shows a text in the browser's status bar.
function SetStatus(text)
{
	window.status = text;
}

// True when the text is empty or holds only white space.
function isBlank(text)
{
	return text == null || /^\s*$/.test(text);
}
