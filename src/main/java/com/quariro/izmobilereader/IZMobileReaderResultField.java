/*
 * Holds one recognized field from a reader result: a numeric field code, its order, the text as
 * raw bytes and the area it covers. toString turns the code into a readable label and decodes the
 * bytes as UTF-16LE text, and clear resets the object in place so it can be filled again.
 */
package com.quariro.izmobilereader;

import android.graphics.Rect;

public class IZMobileReaderResultField {

	public int field;
	public int order;
	public byte[] text;
	public Rect area;
	
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Codes fall into 1xx, 2xx, 3xx and 4xx to 5xx groups, and several codes share one label
		// (102, 200 and 306 all print "name="). Any code not listed, such as 999, prints
		// "etc(999)=".
		switch(field) {
		case 101	: sb.append("id no="); 		break;
		case 102 	: sb.append("name="); 		break;
		case 103 	: sb.append("date="); 		break;
		case 107	: sb.append("issue="); 		break;
		case 106	: sb.append("photo="); 		break;
		case 105	: sb.append("license no="); break;
		case 104	: sb.append("address="); 	break;
		case 200 		: sb.append("name="); 		break;
		case 208 		: sb.append("company="); 	break;
		case 207 		: sb.append("division="); 	break;
		case 206 		: sb.append("job="); 		break;
		case 204 		: sb.append("email="); 		break;
		case 205 		: sb.append("url="); 		break;
		case 201 		: sb.append("tel="); 		break;
		case 202 		: sb.append("fax="); 		break;
		case 203 	: sb.append("mobile="); 	break;
		case 209 		: sb.append("address="); 	break;
		case 300	: sb.append("reg date=");  break;
		case 301 	: sb.append("reg no="); 	break;
		case 302 	: sb.append("car type=");   break;
		case 303 	: sb.append("car use="); 	break;
		case 304 	: sb.append("car model=");  break;
		case 305 	: sb.append("car no=");     break;
		case 306 		: sb.append("name=");       break;
		case 307 		: sb.append("id no=");      break;
		case 308 		: sb.append("address=");    break;
		case 309 		: sb.append("car form="); break;
		case 310 	: sb.append("car year="); break;
		case 311 		: sb.append("car engine="); break;
		case 312 		: sb.append("base address="); break;
		
		case 400 			: sb.append("cbr title="); break;
		case 410 			: sb.append("cbr type="); break;
		case 420 		: sb.append("cbr regi-no="); break;
		case 430 		: sb.append("cbr co name="); break;
		case 450 		: sb.append("cbr c-date="); break;
		case 441 		: sb.append("cbr b-date="); break;
		case 451 		: sb.append("cbr inc-no="); break;
		case 460 		: sb.append("cbr address="); break;
		case 470 	: sb.append("cbr head office="); break;
		case 490 			: sb.append("cbr issue="); break;
		case 500 		: sb.append("cbr j-owner="); break;
		case 560 			: sb.append("cbr seal="); break;
		case 440 	: sb.append("cbr owner name="); break;
		case 481 		: sb.append("cbr biztype="); break;
		case 482 		: sb.append("cbr bizitem="); break;
		
		default: sb.append("etc(").append(field).append(")="); break;
		}
		
		// The raw code follows the label, so code 102 prints "name=102" and 999 prints
		// "etc(999)=999".
		sb.append(field);
		sb.append(", order=").append(order);
		try {
			// UTF-16LE takes two bytes per character. If decoding throws, for example on a null
			// array, the exception is swallowed, so ", text=" stays in the output with nothing
			// after it.
			sb.append(", text=").append(new String(text, "UTF-16LE"));
		} catch (Exception e) {}
		// A null area is printed as "null".
		sb.append(", area=").append(area);
		return sb.toString();
	}
	
	/**
	 * Keeps the text array and its length but zeroes its contents. area must be non-null here,
	 * unlike text, which is checked first.
	 */
	public void clear() {
		field = 0;
		order = 0;
		if (text != null) {
			for (int i=0; i<text.length; i++) 
				text[i] = 0;
		}
		area.setEmpty();
	}

}
