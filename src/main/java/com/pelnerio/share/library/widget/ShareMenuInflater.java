/*
 * Reads a menu XML resource into a ShareMenuBuilder, one item per item tag. The first element must
 * be menu; nested menu tags feed the same flat list, and any other element is skipped along with
 * its content. Each item takes its platform code from the library's own attribute and its id,
 * title and icon from the standard menu attributes.
 */
package com.pelnerio.share.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import com.pelnerio.share.library.R;
import com.pelnerio.share.library.SharePlatform;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

class ShareMenuInflater {

    private static final int NO_ID = 0;
    private static final String XML_MENU = "menu";
    private static final String XML_ITEM = "item";

    private Context mContext;

    public ShareMenuInflater(Context context) {
        mContext = context;
    }

    public void inflate(int menuRes, ShareMenuBuilder menu) {
        XmlResourceParser resourceParser = null;

        try {
            // getLayout is used here only to obtain an XML parser for the menu resource.
            resourceParser = mContext.getResources().getLayout(menuRes);
            AttributeSet attributeSet = Xml.asAttributeSet(resourceParser);
            parseMenu(resourceParser, attributeSet, menu);
        } catch (XmlPullParserException e) {
            throw new InflateException("Error inflating menu XML", e);
        } catch (IOException e) {
            throw new InflateException("Error inflating menu XML", e);
        } finally {
            // The parser is closed on every path, including when a RuntimeException escapes
            // parseMenu.
            if (resourceParser != null) {
                resourceParser.close();
            }
        }
    }

    private void parseMenu(XmlResourceParser parser, AttributeSet attributeSet, ShareMenuBuilder menu) throws XmlPullParserException, IOException {
        int eventType = parser.getEventType();

        String tagName;

        // While set, start tags are ignored until the end tag whose name matches unknownTagName.
        boolean lookingForEndOfUnknownTag = false;
        String unknownTagName = null;

        // This loop will skip to the menu start tag
        do {
            if (eventType == XmlPullParser.START_TAG) {
                tagName = parser.getName();
                if (tagName.equals(XML_MENU)) {
                    // Go to next tag
                    eventType = parser.next();
                    break;
                }

                // The first start tag in the document must be menu; any other tag aborts parsing.
                throw new RuntimeException("Expecting menu, got " + tagName);
            }
            eventType = parser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);

        // If the document had no start tag, eventType is already END_DOCUMENT here and the loop
        // below throws on its first pass.
        boolean reachedEndOfMenu = false;
        while (!reachedEndOfMenu) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    if (lookingForEndOfUnknownTag) {
                        break;
                    }

                    tagName = parser.getName();
                    if (tagName.equals(XML_ITEM)) {
                        // The AttributeSet reads through the same parser, so it yields the
                        // attributes of the current item tag.
                        ShareMenuItem menuItem = createMenuItem(attributeSet);
                        menu.addMenuItem(menuItem);
                    } else if (tagName.equals(XML_MENU)) {
                        // A nested menu start tag is parsed into the same menu
                        parseMenu(parser, attributeSet, menu);
                    } else {
                        // Any other tag is skipped together with everything inside it.
                        lookingForEndOfUnknownTag = true;
                        unknownTagName = tagName;
                    }
                    break;

                case XmlPullParser.END_TAG:
                    tagName = parser.getName();
                    if (lookingForEndOfUnknownTag && tagName.equals(unknownTagName)) {
                        lookingForEndOfUnknownTag = false;
                        unknownTagName = null;
                    } else if (tagName.equals(XML_MENU)) {
                        // Only a menu end tag stops the loop; item end tags and text events change
                        // nothing. In a nested call this returns to the outer loop, which then
                        // moves past that end tag.
                        reachedEndOfMenu = true;
                    }
                    break;

                case XmlPullParser.END_DOCUMENT:
                    // Reaching the end before the menu closes means the XML is malformed.
                    throw new RuntimeException("Unexpected end of document");
            }
            eventType = parser.next();
        }
    }

    private ShareMenuItem createMenuItem(AttributeSet attributeSet) {

        ShareMenuItem menuItem = null;
        TypedArray a = mContext.obtainStyledAttributes(attributeSet, R.styleable.MShareMenu);

        // A missing sharePlatform attribute reads as -1, which valueOfCode maps to null, so no
        // provider is chosen for that item.
        int sharePlatformCode = a.getInt(R.styleable.MShareMenu_sharePlatform, -1);

        menuItem = new ShareMenuItem();
        menuItem.setSharePlatform(SharePlatform.valueOfCode(sharePlatformCode));
        // Each TypedArray is recycled before the next one is obtained.
        a.recycle();

        // The standard menu item attributes supply id, title and icon; a missing id or icon reads
        // as NO_ID and a missing title as null.
        a = mContext.obtainStyledAttributes(attributeSet, android.support.v7.appcompat.R.styleable.MenuItem);

        // Item id

        int itemId = a.getResourceId(android.support.v7.appcompat.R.styleable.MenuItem_android_id, NO_ID);
        menuItem.setItemId(itemId);
        // Item title

        CharSequence itemTitle = a.getText(android.support.v7.appcompat.R.styleable.MenuItem_android_title);
        menuItem.setTitle(itemTitle);

        // Icon

        int itemIconResId = a.getResourceId(android.support.v7.appcompat.R.styleable.MenuItem_android_icon, NO_ID);
        menuItem.setIcon(itemIconResId);


        a.recycle();

        return menuItem;
    }
}
