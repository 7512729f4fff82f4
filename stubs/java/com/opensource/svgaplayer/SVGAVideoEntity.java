// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served here): a decoded SVGA movie:
// view box, frame rate, frame count, the images (imageMap, key -> Bitmap) and the bitmap sprites with
// their per-frame alpha, layout and transform. Vector shapes, masks and audio tracks are not decoded
// by this stand-in; the volume is only kept.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.opensource.svgaplayer.utils.SVGARect;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAVideoEntity {

    private SVGARect videoSize = new SVGARect(0, 0, 0, 0);
    private int FPS = 15;
    private int frames = 0;
    private float volume = 1f;
    private HashMap<String, Bitmap> imageMap = new HashMap<>();
    final List<Sprite> sprites = new ArrayList<>();

    SVGAVideoEntity() {
    }

    public SVGARect getVideoSize() {
        return videoSize;
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return frames;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    HashMap<String, Bitmap> images() {
        return imageMap;
    }

    // ---------------------------------------------------------------- model

    static final class Frame {
        float alpha;
        SVGARect layout;
        float[] transform; // a, b, c, d, tx, ty; null = identity
    }

    static final class Sprite {
        String imageKey;
        final List<Frame> frames = new ArrayList<>();
    }

    // ---------------------------------------------------------------- decoding

    /** Decodes SVGA 2.x (zlib-compressed protobuf) or 1.x (zip with movie.binary or movie.spec). */
    static SVGAVideoEntity decode(byte[] data) throws IOException {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            return decodeZip(data);
        }
        return decodeProto(inflate(data), null);
    }

    private static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 4);
        byte[] buf = new byte[16384];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("truncated SVGA data");
                }
                out.write(buf, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException("not an SVGA file", e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    private static SVGAVideoEntity decodeZip(byte[] data) throws IOException {
        Map<String, byte[]> files = new HashMap<>();
        // The entries are read into memory here and keyed by the part of the name after the last
        // slash. SVGAPlayer instead unzips a 1.x archive into its cache folder and reads
        // movie.binary or movie.spec from there.
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                if (!e.isDirectory()) {
                    String name = e.getName();
                    int slash = name.lastIndexOf('/');
                    files.put(slash >= 0 ? name.substring(slash + 1) : name, readAll(zin));
                }
            }
        }
        if (files.containsKey("movie.binary")) {
            return decodeProto(files.get("movie.binary"), files);
        }
        if (files.containsKey("movie.spec")) {
            try {
                return decodeSpec(new JSONObject(new String(files.get("movie.spec"), StandardCharsets.UTF_8)), files);
            } catch (JSONException ex) {
                throw new IOException("bad movie.spec", ex);
            }
        }
        throw new IOException("zip holds no movie.binary or movie.spec");
    }

    private static Bitmap image(byte[] bytes, Map<String, byte[]> files) {
        Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bmp == null && files != null) {
            // 1.x files store a file name instead of the image bytes
            String name = new String(bytes, StandardCharsets.UTF_8);
            byte[] f = files.get(name);
            if (f == null) f = files.get(name + ".png");
            if (f != null) bmp = BitmapFactory.decodeByteArray(f, 0, f.length);
        }
        return bmp;
    }

    private static SVGAVideoEntity decodeProto(byte[] bytes, Map<String, byte[]> files) throws IOException {
        SVGAVideoEntity v = new SVGAVideoEntity();
        Proto p = new Proto(bytes, 0, bytes.length);
        while (p.more()) {
            int tag = p.tag();
            int field = tag >>> 3;
            if (field == 2 && (tag & 7) == 2) {
                Proto params = p.sub();
                float w = 0, h = 0;
                while (params.more()) {
                    int t = params.tag();
                    switch (t >>> 3) {
                        case 1: w = params.float32(t); break;
                        case 2: h = params.float32(t); break;
                        case 3: v.FPS = (int) params.varint(); break;
                        case 4: v.frames = (int) params.varint(); break;
                        default: params.skip(t);
                    }
                }
                v.videoSize = new SVGARect(0, 0, w, h);
            } else if (field == 3 && (tag & 7) == 2) {
                Proto entry = p.sub();
                String key = null;
                byte[] value = null;
                while (entry.more()) {
                    int t = entry.tag();
                    if ((t >>> 3) == 1) key = new String(entry.bytes(), StandardCharsets.UTF_8);
                    else if ((t >>> 3) == 2) value = entry.bytes();
                    else entry.skip(t);
                }
                if (key != null && value != null) {
                    Bitmap bmp = image(value, files);
                    if (bmp != null) v.imageMap.put(key, bmp);
                }
            } else if (field == 4 && (tag & 7) == 2) {
                v.sprites.add(sprite(p.sub()));
            } else {
                p.skip(tag);
            }
        }
        return v;
    }

    private static Sprite sprite(Proto p) throws IOException {
        Sprite s = new Sprite();
        while (p.more()) {
            int t = p.tag();
            if ((t >>> 3) == 1) {
                s.imageKey = new String(p.bytes(), StandardCharsets.UTF_8);
            } else if ((t >>> 3) == 2) {
                Proto fp = p.sub();
                Frame f = new Frame();
                while (fp.more()) {
                    int ft = fp.tag();
                    switch (ft >>> 3) {
                        case 1: f.alpha = fp.float32(ft); break;
                        case 2: {
                            Proto lp = fp.sub();
                            float[] r = new float[4];
                            while (lp.more()) {
                                int lt = lp.tag();
                                int i = (lt >>> 3) - 1;
                                if (i >= 0 && i < 4) r[i] = lp.float32(lt); else lp.skip(lt);
                            }
                            f.layout = new SVGARect(r[0], r[1], r[2], r[3]);
                            break;
                        }
                        case 3: {
                            Proto tp = fp.sub();
                            float[] m = new float[6];
                            while (tp.more()) {
                                int tt = tp.tag();
                                int i = (tt >>> 3) - 1;
                                if (i >= 0 && i < 6) m[i] = tp.float32(tt); else tp.skip(tt);
                            }
                            f.transform = m;
                            break;
                        }
                        default: fp.skip(ft);
                    }
                }
                s.frames.add(f);
            } else {
                p.skip(t);
            }
        }
        return s;
    }

    private static SVGAVideoEntity decodeSpec(JSONObject spec, Map<String, byte[]> files) throws JSONException {
        SVGAVideoEntity v = new SVGAVideoEntity();
        JSONObject movie = spec.optJSONObject("movie");
        if (movie != null) {
            JSONObject box = movie.optJSONObject("viewBox");
            if (box != null) v.videoSize = new SVGARect(0, 0, box.optDouble("width", 0), box.optDouble("height", 0));
            v.FPS = movie.optInt("fps", 20);
            v.frames = movie.optInt("frames", 0);
        }
        JSONObject images = spec.optJSONObject("images");
        if (images != null) {
            for (Iterator<String> it = images.keys(); it.hasNext(); ) {
                String key = it.next();
                Bitmap bmp = image(images.optString(key).getBytes(StandardCharsets.UTF_8), files);
                if (bmp != null) v.imageMap.put(key, bmp);
            }
        }
        JSONArray sprites = spec.optJSONArray("sprites");
        for (int i = 0; sprites != null && i < sprites.length(); i++) {
            JSONObject so = sprites.getJSONObject(i);
            Sprite s = new Sprite();
            s.imageKey = so.optString("imageKey", null);
            JSONArray fr = so.optJSONArray("frames");
            for (int j = 0; fr != null && j < fr.length(); j++) {
                JSONObject fo = fr.getJSONObject(j);
                Frame f = new Frame();
                f.alpha = (float) fo.optDouble("alpha", 0);
                JSONObject l = fo.optJSONObject("layout");
                if (l != null) f.layout = new SVGARect(l.optDouble("x", 0), l.optDouble("y", 0), l.optDouble("width", 0), l.optDouble("height", 0));
                JSONObject t = fo.optJSONObject("transform");
                if (t != null) f.transform = new float[]{(float) t.optDouble("a", 1), (float) t.optDouble("b", 0),
                        (float) t.optDouble("c", 0), (float) t.optDouble("d", 1), (float) t.optDouble("tx", 0), (float) t.optDouble("ty", 0)};
                s.frames.add(f);
            }
            v.sprites.add(s);
        }
        return v;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Minimal protobuf wire-format reader. */
    private static final class Proto {
        private final byte[] b;
        private int pos;
        private final int end;

        Proto(byte[] b, int pos, int end) {
            this.b = b;
            this.pos = pos;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        int tag() throws IOException {
            return (int) varint();
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) throw new IOException("truncated varint");
                byte x = b[pos++];
                result |= (long) (x & 0x7f) << shift;
                if ((x & 0x80) == 0) return result;
            }
            throw new IOException("bad varint");
        }

        float float32(int tag) throws IOException {
            if ((tag & 7) != 5) {
                skip(tag);
                return 0f;
            }
            if (pos + 4 > end) throw new IOException("truncated fixed32");
            int bits = (b[pos] & 0xff) | (b[pos + 1] & 0xff) << 8 | (b[pos + 2] & 0xff) << 16 | (b[pos + 3] & 0xff) << 24;
            pos += 4;
            return Float.intBitsToFloat(bits);
        }

        byte[] bytes() throws IOException {
            int len = (int) varint();
            if (len < 0 || pos + len > end) throw new IOException("truncated bytes");
            byte[] out = new byte[len];
            System.arraycopy(b, pos, out, 0, len);
            pos += len;
            return out;
        }

        Proto sub() throws IOException {
            int len = (int) varint();
            if (len < 0 || pos + len > end) throw new IOException("truncated message");
            Proto p = new Proto(b, pos, pos + len);
            pos += len;
            return p;
        }

        void skip(int tag) throws IOException {
            switch (tag & 7) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: { int len = (int) varint(); pos += len; break; }
                case 5: pos += 4; break;
                default: throw new IOException("unsupported wire type " + (tag & 7));
            }
            if (pos > end) throw new IOException("truncated field");
        }
    }
}
