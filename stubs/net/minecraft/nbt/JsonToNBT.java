/** Stand-in for Minecraft's JsonToNBT (host game, not available here): parses NBT text such as {a:1,b:"x",c:[0:1.5d]}. */
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class JsonToNBT {
    private final String text;
    private int pos;

    private JsonToNBT(String text) {
        this.text = text;
    }

    public static NBTBase func_150315_a(String text) throws NBTException {
        JsonToNBT parser = new JsonToNBT(text.trim());
        NBTBase tag = parser.value();
        parser.skipSpace();
        if (parser.pos != parser.text.length()) throw new NBTException("Unexpected text after tag at " + parser.pos + ": " + text);
        return tag;
    }

    private NBTBase value() throws NBTException {
        skipSpace();
        if (pos >= text.length()) throw new NBTException("Missing value at " + pos);
        char c = text.charAt(pos);
        if (c == '{') return compound();
        if (c == '[') return list();
        if (c == '"') return new NBTTagString(quoted());
        return primitive(bare(",}]"));
    }

    private NBTTagCompound compound() throws NBTException {
        NBTTagCompound compound = new NBTTagCompound();
        expect('{');
        skipSpace();
        if (peek() == '}') {
            pos++;
            return compound;
        }
        while (true) {
            skipSpace();
            String key = peek() == '"' ? quoted() : bare(":,}]").trim();
            skipSpace();
            expect(':');
            compound.func_74782_a(key, value());
            skipSpace();
            char c = next();
            if (c == '}') return compound;
            if (c != ',') throw new NBTException("Expected ',' or '}' at " + (pos - 1));
        }
    }

    /** A list; entries may carry an "index:" prefix. A list of plain whole numbers is an int array. */
    private NBTBase list() throws NBTException {
        expect('[');
        List<NBTBase> values = new ArrayList<NBTBase>();
        skipSpace();
        if (peek() == ']') {
            pos++;
            return new NBTTagList();
        }
        boolean allInts = true;
        while (true) {
            skipSpace();
            if (peek() == ']') {
                pos++;
                break;
            }
            int start = pos;
            while (pos < text.length() && Character.isDigit(text.charAt(pos))) pos++;
            if (pos > start && peek() == ':') {
                pos++;
            } else {
                pos = start;
            }
            skipSpace();
            int valueStart = pos;
            NBTBase value = value();
            // Index prefixes are dropped before this check, so [0:1,1:2] gives an int array here,
            // while Minecraft makes it a list of int tags.
            allInts &= value instanceof NBTTagInt && text.substring(valueStart, pos).trim().matches("-?\\d+");
            values.add(value);
            skipSpace();
            char c = next();
            if (c == ']') break;
            if (c != ',') throw new NBTException("Expected ',' or ']' at " + (pos - 1));
        }
        if (allInts) {
            int[] ints = new int[values.size()];
            for (int i = 0; i < ints.length; i++) ints[i] = ((NBTTagInt) values.get(i)).func_150287_d();
            return new NBTTagIntArray(ints);
        }
        NBTTagList list = new NBTTagList();
        for (NBTBase value : values) list.func_74742_a(value);
        return list;
    }

    private NBTBase primitive(String raw) {
        String s = raw.trim();
        try {
            // Only a minus sign is read; Minecraft's patterns also take a leading +, so +5 is a
            // string here but an int there.
            if (s.matches("-?\\d+[bB]")) return new NBTTagByte(Byte.parseByte(s.substring(0, s.length() - 1)));
            if (s.matches("-?\\d+[sS]")) return new NBTTagShort(Short.parseShort(s.substring(0, s.length() - 1)));
            if (s.matches("-?\\d+[lL]")) return new NBTTagLong(Long.parseLong(s.substring(0, s.length() - 1)));
            if (s.matches("-?\\d+")) return new NBTTagInt(Integer.parseInt(s));
            if (s.matches("-?\\d*\\.?\\d+[fF]")) return new NBTTagFloat(Float.parseFloat(s.substring(0, s.length() - 1)));
            if (s.matches("-?\\d*\\.?\\d+[dD]")) return new NBTTagDouble(Double.parseDouble(s.substring(0, s.length() - 1)));
            if (s.matches("-?\\d*\\.\\d+")) return new NBTTagDouble(Double.parseDouble(s));
        } catch (NumberFormatException e) {
            return new NBTTagString(s);
        }
        if (s.equalsIgnoreCase("true")) return new NBTTagByte((byte) 1);
        if (s.equalsIgnoreCase("false")) return new NBTTagByte((byte) 0);
        return new NBTTagString(s);
    }

    /** Text up to the next of the stop characters. */
    private String bare(String stops) {
        int start = pos;
        while (pos < text.length() && stops.indexOf(text.charAt(pos)) < 0) pos++;
        return text.substring(start, pos);
    }

    private String quoted() throws NBTException {
        expect('"');
        StringBuilder sb = new StringBuilder();
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == '\\' && pos < text.length()) {
                sb.append(text.charAt(pos++));
            } else if (c == '"') {
                return sb.toString();
            } else {
                sb.append(c);
            }
        }
        throw new NBTException("Unbalanced quotation: " + text);
    }

    private void skipSpace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
    }

    private char peek() {
        return pos < text.length() ? text.charAt(pos) : 0;
    }

    private char next() throws NBTException {
        if (pos >= text.length()) throw new NBTException("Unexpected end of text: " + text);
        return text.charAt(pos++);
    }

    private void expect(char c) throws NBTException {
        if (next() != c) throw new NBTException("Expected '" + c + "' at " + (pos - 1) + ": " + text);
    }
}
