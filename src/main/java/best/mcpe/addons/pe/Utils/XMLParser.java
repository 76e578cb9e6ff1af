/*
 * Fetches XML text over HTTP, parses a string into a DOM Document and reads element text from it.
 * Callers get a string, parse it with getDomElement, then read fields from its elements with
 * getValue.
 */
package best.mcpe.addons.pe.Utils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Reads XML documents (the FAQ) into DOM and takes values out of their elements.
 */
public class XMLParser {
    public String getXmlFromUrl(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // All bytes are gathered before decoding, so a UTF-8 character split across two reads
            // stays whole.
            for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
            return bytes.toString("UTF-8");
        } finally {
            // disconnect runs after the stream is closed, on success or failure.
            connection.disconnect();
        }
    }

    public Document getDomElement(String xml) throws ParserConfigurationException, SAXException, IOException {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /** The text of the element's first child element named tag, or "" when there is none. */
    public String getValue(Element item, String tag) {
        // getElementsByTagName searches all descendants in document order, so a nested element
        // with the same tag can be the one returned; getTextContent includes the text of any
        // elements inside it.
        NodeList nodes = item.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent();
    }
}
