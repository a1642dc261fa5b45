/*
 * Part of the stand-in for the app's API server: head images by uid ("head/<uid>?size=N") and
 * chat image files ("chat/<id>"). The pictures are small plain PNGs drawn here, one colour per
 * uid or id. A chat image with a secret is refused (HTTP 404) unless the request's share-secret
 * header matches it.
 */
package stubserver.api;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import stubserver.Request;
import stubserver.StubData;
import stubserver.StubServer;

public class ImageApi {
    public static void register(final StubServer server) {
        final StubData data = server.data();
        server.handle("head/", new StubServer.Handler() {
            @Override
            public Object handle(Request request) throws IOException {
                String uid = request.path().substring("head/".length());
                if (data.find("users", "uid", uid) == null) {
                    throw new StubServer.NotFound("no head image of " + uid);
                }
                return png("2".equals(request.param("size")) ? 160 : 64, uid);
            }
        });
        server.handle("chat/", new StubServer.Handler() {
            @Override
            public Object handle(Request request) throws IOException {
                String id = request.path().substring("chat/".length());
                JSONObject image = data.find("chatImages", "id", id);
                if (image == null) {
                    throw new StubServer.NotFound("no chat image " + id);
                }
                String secret = image.getString("secret");
                if (secret != null && !secret.isEmpty() && !secret.equals(request.header("share-secret"))) {
                    throw new StubServer.NotFound("chat image " + id + " needs its share-secret");
                }
                return png(200, id);
            }
        });
    }

    /** A square PNG of one colour taken from the key. */
    private static byte[] png(int size, String key) throws IOException {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((key.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
