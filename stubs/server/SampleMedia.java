// Stand-in for the backend's video and image hosting: the small media the stub server serves.
package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Builds, in memory, a playable ten-minute 16x16 grey MP4 (one H.264 frame coded as I_PCM and
 * shown the whole time, so no encoder is needed), a small PNG poster and a zipped SRT subtitle.
 */
final class SampleMedia {

    /** The video's length, in its time scale of 1000 a second. */
    static final int DURATION_MS = 600_000;

    private SampleMedia() {
    }

    /**
     * Every title gets the same plain 40x60 poster of one colour, whatever image its data names.
     */
    static byte[] png() {
        BufferedImage image = new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x37474F));
        g.fillRect(0, 0, 40, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A zip holding {@code <name>.srt} with two cues. */
    static byte[] subtitleZip(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(name + ".srt"));
            // The two cues are fixed and cover only the first second, whatever the title. Only the
            // entry's file name follows the requested zip name.
            zip.write(("1\n00:00:00,000 --> 00:00:00,500\nHello\n\n"
                    + "2\n00:00:00,500 --> 00:00:01,000\nGoodbye\n\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static byte[] mp4() {
        // SPS: baseline, level 1.0, one 16x16 macroblock, POC type 2, no VUI.
        Bits sps = new Bits().u(8, 66).u(8, 0xC0).u(8, 10).ue(0).ue(0).ue(2).ue(1).u(1, 0)
                .ue(0).ue(0).u(1, 1).u(1, 1).u(1, 0).u(1, 0).trail();
        // PPS: CAVLC, all defaults.
        Bits pps = new Bits().ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0)
                .se(0).se(0).se(0).u(1, 0).u(1, 0).u(1, 0).trail();
        // IDR slice: I slice header, one I_PCM macroblock of mid grey.
        Bits idr = new Bits().ue(0).ue(7).ue(0).u(4, 0).ue(0).u(1, 0).u(1, 0).se(0).ue(25).align();
        for (int i = 0; i < 384; i++) {
            idr.u(8, 0x80);
        }
        idr.trail();
        byte[] spsNal = nal(0x67, sps.bytes());
        byte[] ppsNal = nal(0x68, pps.bytes());
        byte[] idrNal = nal(0x65, idr.bytes());

        byte[] ftyp = box("ftyp", str("isom"), i32(512), str("isom"), str("iso2"), str("avc1"), str("mp41"));
        byte[] mdat = box("mdat", i32(idrNal.length), idrNal);
        int sampleOffset = ftyp.length + 8;
        byte[] matrix = cat(i32(0x10000), i32(0), i32(0), i32(0), i32(0x10000), i32(0), i32(0), i32(0), i32(0x40000000));
        byte[] avcC = box("avcC", new byte[] {1, 66, (byte) 0xC0, 10, (byte) 0xFF, (byte) 0xE1},
                i16(spsNal.length), spsNal, new byte[] {1}, i16(ppsNal.length), ppsNal);
        byte[] avc1 = box("avc1", new byte[6], i16(1), new byte[16], i16(16), i16(16), i32(0x480000),
                i32(0x480000), i32(0), i16(1), new byte[32], i16(24), i16(-1), avcC);
        byte[] stbl = box("stbl",
                full("stsd", 0, i32(1), avc1),
                full("stts", 0, i32(1), i32(1), i32(DURATION_MS)),
                full("stsc", 0, i32(1), i32(1), i32(1), i32(1)),
                full("stsz", 0, i32(0), i32(1), i32(idrNal.length + 4)),
                full("stco", 0, i32(1), i32(sampleOffset)));
        byte[] minf = box("minf", full("vmhd", 1, new byte[8]),
                box("dinf", full("dref", 0, i32(1), full("url ", 1))), stbl);
        byte[] mdia = box("mdia",
                full("mdhd", 0, i32(0), i32(0), i32(1000), i32(DURATION_MS), i16(0x55C4), i16(0)),
                full("hdlr", 0, i32(0), str("vide"), new byte[12], str("VideoHandler\0")), minf);
        byte[] trak = box("trak", full("tkhd", 3, i32(0), i32(0), i32(1), i32(0), i32(DURATION_MS), new byte[8],
                i16(0), i16(0), i16(0), i16(0), matrix, i32(16 << 16), i32(16 << 16)), mdia);
        byte[] moov = box("moov", full("mvhd", 0, i32(0), i32(0), i32(1000), i32(DURATION_MS), i32(0x10000),
                i16(0x100), new byte[10], matrix, new byte[24], i32(2)), trak);
        return cat(ftyp, mdat, moov);
    }

    /** A NAL unit with its header byte and emulation prevention applied. */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte b : rbsp) {
            if (zeros >= 2 && (b & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = cat(parts);
        return cat(i32(body.length + 8), str(type), body);
    }

    private static byte[] full(String type, int flags, byte[]... parts) {
        return box(type, cat(i32(flags)), cat(parts));
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    private static byte[] str(String s) {
        return s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static byte[] i32(int v) {
        return new byte[] {(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static byte[] i16(int v) {
        return new byte[] {(byte) (v >>> 8), (byte) v};
    }

    /** An RBSP bit writer with Exp-Golomb codes. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        Bits u(int n, int value) {
            for (int i = n - 1; i >= 0; i--) {
                current = (current << 1) | ((value >>> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int v = value + 1;
            int len = 32 - Integer.numberOfLeadingZeros(v);
            return u(len - 1, 0).u(len, v);
        }

        Bits se(int value) {
            return ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        Bits align() {
            while (count != 0) {
                u(1, 0);
            }
            return this;
        }

        Bits trail() {
            return u(1, 1).align();
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }
}
