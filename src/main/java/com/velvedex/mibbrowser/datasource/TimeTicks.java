/*
 * Splits a tick count given as text into day, hour, minute and second strings, once, at
 * construction, and prints the raw and split forms together. Each part defaults to "0". If the
 * text does not parse as a long, the exception is swallowed and all four parts stay "0".
 */
package com.velvedex.mibbrowser.datasource;

import java.text.NumberFormat;

public class TimeTicks
{
    public TimeTicks(String timeTicks)
    {
        m_TimeTicks = timeTicks;
        // The split is done only here; setTimeTicks and the other setters change only their own
        // field and do not recompute the rest.
        formatTimeTicks(timeTicks);
    }


    public void setTimeTicks(String timeTicks)
    {
        m_TimeTicks = timeTicks;
    }


    public String getTimeTicks()
    {
        return m_TimeTicks;
    }


    public void setDays(String days)
    {
        m_Days = days;
    }


    public String getDays()
    {
        return m_Days;
    }


    public void setHours(String hours)
    {
        m_Hours = hours;
    }


    public String getHours()
    {
        return m_Hours;
    }


    public void setMinutes(String minutes)
    {
        m_Minutes = minutes;
    }


    public String getMinutes()
    {
        return m_Minutes;
    }


    public void setSeconds(String seconds)
    {
        m_Seconds = seconds;
    }


    public String getSeconds()
    {
        return m_Seconds;
    }


    private void formatTimeTicks(String time)
    {
        try
        {
            long timeLong = Long.parseLong(time);
            // The factors treat one tick as a hundredth of a second: 100 per second, 6000 per
            // minute, 360000 per hour and 8640000 per day.
            long daysFactor = 8640000;
            long days = 0;
            if (timeLong >= daysFactor)
            {
                days = (timeLong / daysFactor);
                setDays(new Long(days).toString());
            }
            long timeLeft = timeLong - (days * daysFactor);
            long hoursFactor = 360000;
            long hours = 0;
            // Hours and minutes are tested against the full count but divided from the remainder.
            // For 9000000 ticks this gives days 1, remainder 360000, hours 1, then minutes set to
            // "0".
            if (timeLong >= hoursFactor)
            {
                hours = (timeLeft / hoursFactor);
                setHours(new Long(hours).toString());
            }
            timeLeft -= (hours * hoursFactor);
            long minsFactor = 6000;
            long mins = 0;
            if (timeLong >= minsFactor)
            {
                mins = (timeLeft / minsFactor);
                setMinutes(new Long(mins).toString());
            }
            timeLeft -= (mins * minsFactor);
            float secsFactor = 100;
            // The long remainder divided by a float keeps fractions: 12345 ticks skip hours, give
            // minutes 2 with remainder 345, and give seconds 3.45.
            float secs = (timeLeft / secsFactor);

            NumberFormat secsFormat = NumberFormat.getNumberInstance();
            // At most two fraction digits, formatted for the default locale, so the decimal and
            // grouping separators follow the locale.
            secsFormat.setMaximumFractionDigits(2);

            setSeconds(secsFormat.format(secs));
        }
        catch (Exception e)
        {}
    }


    public String toString()
    {
        // Prints the raw count, then each part with its unit, ending with a space: "12345 = 0d 0h
        // 2m 3.45s ".
        return getTimeTicks() + " = " + getDays() + "d " + getHours() + "h " + getMinutes() + "m " + getSeconds() + "s ";
    }

    private String m_TimeTicks;

    private String m_Days = "0";

    private String m_Hours = "0";

    private String m_Minutes = "0";

    private String m_Seconds = "0";
}
