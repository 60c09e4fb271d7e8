/*
 * Converts between Date fields and eight-digit "yyyyMMdd" strings in the default time zone, so the
 * time of day is dropped on writing and is midnight on reading. Parse failures and non-string
 * input give null.
 */
package com.seltavel.cloud.json;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Optional;

public class DateTransformer extends ValueTransformer {

    private DateFormat format = new SimpleDateFormat("yyyyMMdd");

    @Override
    public Object toObject(Object jsonValue) {
        return Optional.of(jsonValue)
                .filter(s -> String.class.equals(s.getClass()))
                .map(s -> (String)s)
                .flatMap(s -> {
                    try {
                        // DateFormat.parse reads from the start of the text and need not consume
                        // all of it, so trailing text after a valid date is ignored.
                        return Optional.ofNullable(format.parse(s));
                    } catch (ParseException e) {
                        return Optional.empty();
                    }
                })
                .orElse(null);
    }

    @Override
    public Object toJson(Object objectField) {
        return Optional.of(objectField)
                .filter(d -> Date.class.equals(d.getClass()))
                .map(d -> (Date)d)
                .map(d -> format.format(d))
                .orElse(null);
    }
}
