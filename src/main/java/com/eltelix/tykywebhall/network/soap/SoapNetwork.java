package com.eltelix.tykywebhall.network.soap;

import android.util.Xml;

import com.eltelix.tykywebhall.constants.UrlConstants;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking SOAP 1.1 calls to the services under the server's base address
 * ({@link UrlConstants#BASE_URL}): each operation takes one JSON string and answers one.
 */
public class SoapNetwork {

    private static final String NAMESPACE = "http://service.webhall.eltelix.com/";
    private static final MediaType XML = MediaType.parse("text/xml; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Sends {@code json} as the single argument of {@code operation} on {@code service} and
     * returns the text of the reply's return element. An HTTP error, a SOAP fault or a transport
     * failure throws.
     */
    public static String excute(String operation, String service, String json) throws Exception {
        String envelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<ns:" + operation + " xmlns:ns=\"" + NAMESPACE + "\"><arg0>" + escape(json) + "</arg0></ns:" + operation + ">"
                + "</soap:Body></soap:Envelope>";
        Request request = new Request.Builder()
                .url(UrlConstants.BASE_URL + service)
                .header("SOAPAction", NAMESPACE + operation)
                .post(RequestBody.create(XML, envelope))
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException(service + "." + operation + ": HTTP " + response.code());
            }
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(response.body().string()));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "return".equals(parser.getName())) {
                    return parser.nextText();
                }
            }
            throw new IOException(service + "." + operation + ": no return element");
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
