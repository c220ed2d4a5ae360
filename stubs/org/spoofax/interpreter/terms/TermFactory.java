// Replaces the Stratego/Spoofax runtime (org.spoofax.interpreter.terms), which no registry serves:
// the terms, an interning factory, and the ATerm text reader and writer.
package org.spoofax.interpreter.terms;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class TermFactory implements ITermFactory {
  private static final ConcurrentHashMap<String, Ctor> CONSTRUCTORS = new ConcurrentHashMap<>();
  private static final IStrategoTerm[] NONE = {};
  static final ListTerm EMPTY = new ListTerm(null, null, null);

  public IStrategoConstructor makeConstructor(String name, int arity) {
    return CONSTRUCTORS.computeIfAbsent(name + "/" + arity, k -> new Ctor(name, arity));
  }

  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... args) {
    if (args.length != constructor.getArity())
      throw new IllegalArgumentException("arity mismatch for " + constructor.getName());
    return new Appl(constructor, args.clone(), EMPTY);
  }

  public IStrategoTerm makeTuple(IStrategoTerm... elements) {
    return new Tuple(elements.clone(), EMPTY);
  }

  public IStrategoList makeList(IStrategoTerm... elements) {
    IStrategoList result = EMPTY;
    for (int i = elements.length - 1; i >= 0; i--)
      result = makeListCons(elements[i], result);
    return result;
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail) {
    return new ListTerm(Objects.requireNonNull(head), tail, EMPTY);
  }

  public IStrategoString makeString(String value) {
    return new Str(value, EMPTY);
  }

  public IStrategoInt makeInt(int value) {
    return new Int(value, EMPTY);
  }

  public IStrategoReal makeReal(double value) {
    return new Real(value, EMPTY);
  }

  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annos) {
    return ((Base) term).withAnnos(annos == null ? EMPTY : annos);
  }

  public IStrategoTerm parseFromString(String text) {
    Reader reader = new Reader(this, text);
    IStrategoTerm result = reader.term();
    reader.skip();
    if (reader.pos != text.length())
      throw reader.error();
    return result;
  }

  public String toString(IStrategoTerm term) {
    StringBuilder out = new StringBuilder();
    write(term, out);
    return out.toString();
  }

  static void write(IStrategoTerm t, StringBuilder out) {
    switch (t.getTermType()) {
      case IStrategoTerm.APPL:
        out.append(((IStrategoAppl) t).getConstructor().getName());
        if (t.getSubtermCount() > 0) writeAll(t, out, '(', ')');
        break;
      case IStrategoTerm.TUPLE: writeAll(t, out, '(', ')'); break;
      case IStrategoTerm.LIST: writeAll(t, out, '[', ']'); break;
      case IStrategoTerm.INT: out.append(((IStrategoInt) t).intValue()); break;
      case IStrategoTerm.REAL: out.append(((IStrategoReal) t).realValue()); break;
      case IStrategoTerm.STRING:
        out.append('"');
        for (char c : ((IStrategoString) t).stringValue().toCharArray()) {
          if (c == '"' || c == '\\') out.append('\\').append(c);
          else if (c == '\n') out.append("\\n");
          else if (c == '\t') out.append("\\t");
          else if (c == '\r') out.append("\\r");
          else out.append(c);
        }
        out.append('"');
        break;
      default: out.append(((IStrategoConstructor) t).getName());
    }
    if (!t.getAnnotations().isEmpty()) writeAll(t.getAnnotations(), out, '{', '}');
  }

  private static void writeAll(IStrategoTerm t, StringBuilder out, char open, char close) {
    out.append(open);
    IStrategoTerm[] kids = t.getAllSubterms();
    for (int i = 0; i < kids.length; i++) {
      if (i > 0) out.append(',');
      write(kids[i], out);
    }
    out.append(close);
  }

  private static final class Reader {
    final ITermFactory f;
    final String s;
    int pos;

    Reader(ITermFactory f, String s) { this.f = f; this.s = s; }

    void skip() { while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++; }

    boolean eat(char c) {
      skip();
      if (pos < s.length() && s.charAt(pos) == c) { pos++; return true; }
      return false;
    }

    IllegalArgumentException error() {
      return new IllegalArgumentException("ATerm syntax error at " + pos + " in: " + s);
    }

    IStrategoTerm[] terms(char close) {
      java.util.ArrayList<IStrategoTerm> items = new java.util.ArrayList<>();
      if (!eat(close)) {
        do items.add(term()); while (eat(','));
        if (!eat(close)) throw error();
      }
      return items.toArray(NONE);
    }

    IStrategoTerm term() {
      skip();
      if (pos >= s.length()) throw error();
      char c = s.charAt(pos);
      IStrategoTerm t;
      if (c == '[') { pos++; t = f.makeList(terms(']')); }
      else if (c == '(') { pos++; t = f.makeTuple(terms(')')); }
      else if (c == '"') t = string();
      else if (c == '-' || Character.isDigit(c)) t = number();
      else if (Character.isLetter(c) || c == '_') {
        int start = pos;
        while (pos < s.length() && (Character.isLetterOrDigit(s.charAt(pos)) || "_-'".indexOf(s.charAt(pos)) >= 0)) pos++;
        String name = s.substring(start, pos);
        IStrategoTerm[] args = eat('(') ? terms(')') : NONE;
        t = f.makeAppl(f.makeConstructor(name, args.length), args);
      } else throw error();
      return eat('{') ? f.annotateTerm(t, f.makeList(terms('}'))) : t;
    }

    IStrategoTerm string() {
      StringBuilder b = new StringBuilder();
      pos++;
      while (pos < s.length() && s.charAt(pos) != '"') {
        char c = s.charAt(pos++);
        if (c == '\\' && pos < s.length()) {
          c = s.charAt(pos++);
          c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c;
        }
        b.append(c);
      }
      if (pos++ >= s.length()) throw error();
      return f.makeString(b.toString());
    }

    IStrategoTerm number() {
      int start = pos++;
      while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || ".eE+-".indexOf(s.charAt(pos)) >= 0)) pos++;
      String n = s.substring(start, pos);
      try {
        return n.matches("-?\\d+") ? f.makeInt(Integer.parseInt(n)) : f.makeReal(Double.parseDouble(n));
      } catch (NumberFormatException e) {
        throw error();
      }
    }
  }

  abstract static class Base implements IStrategoTerm {
    final IStrategoList annos;

    Base(IStrategoList annos) { this.annos = annos; }

    abstract Base withAnnos(IStrategoList annos);

    abstract boolean sameNode(Base other);

    public IStrategoTerm getSubterm(int index) { throw new IndexOutOfBoundsException(); }

    public int getSubtermCount() { return 0; }

    public IStrategoTerm[] getAllSubterms() {
      IStrategoTerm[] result = new IStrategoTerm[getSubtermCount()];
      for (int i = 0; i < result.length; i++) result[i] = getSubterm(i);
      return result;
    }

    public IStrategoList getAnnotations() { return annos == null ? EMPTY : annos; }

    public boolean match(IStrategoTerm other) { return equals(other); }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Base)) return false;
      Base b = (Base) o;
      if (b.getTermType() != getTermType() || b.getSubtermCount() != getSubtermCount() || !sameNode(b)) return false;
      if (!Arrays.equals(getAllSubterms(), b.getAllSubterms())) return false;
      return getAnnotations() == b.getAnnotations() || getAnnotations().equals(b.getAnnotations());
    }

    @Override
    public int hashCode() { return getTermType() * 31 + Arrays.hashCode(getAllSubterms()); }

    @Override
    public String toString() {
      StringBuilder out = new StringBuilder();
      write(this, out);
      return out.toString();
    }
  }

  static final class Ctor extends Base implements IStrategoConstructor {
    final String name;
    final int arity;

    Ctor(String name, int arity) { super(null); this.name = name; this.arity = arity; }

    public String getName() { return name; }
    public int getArity() { return arity; }
    public int getTermType() { return CTOR; }
    Base withAnnos(IStrategoList annos) { return this; }
    boolean sameNode(Base other) { return other == this; }
    @Override public int hashCode() { return name.hashCode() * 7 + arity; }
  }

  static final class Appl extends Base implements IStrategoAppl {
    final IStrategoConstructor ctor;
    final IStrategoTerm[] args;

    Appl(IStrategoConstructor ctor, IStrategoTerm[] args, IStrategoList annos) { super(annos); this.ctor = ctor; this.args = args; }

    public IStrategoConstructor getConstructor() { return ctor; }
    public int getTermType() { return APPL; }
    public int getSubtermCount() { return args.length; }
    public IStrategoTerm getSubterm(int i) { return args[i]; }
    Base withAnnos(IStrategoList annos) { return new Appl(ctor, args, annos); }
    boolean sameNode(Base other) { return ((Appl) other).ctor == ctor; }
    @Override public int hashCode() { return ctor.hashCode() * 31 + Arrays.hashCode(args); }
  }

  static final class Tuple extends Base {
    final IStrategoTerm[] elems;

    Tuple(IStrategoTerm[] elems, IStrategoList annos) { super(annos); this.elems = elems; }

    public int getTermType() { return TUPLE; }
    public int getSubtermCount() { return elems.length; }
    public IStrategoTerm getSubterm(int i) { return elems[i]; }
    Base withAnnos(IStrategoList annos) { return new Tuple(elems, annos); }
    boolean sameNode(Base other) { return true; }
  }

  static final class ListTerm extends Base implements IStrategoList {
    final IStrategoTerm head;
    final IStrategoList tail;
    final int size;

    ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annos) {
      super(annos);
      this.head = head;
      this.tail = tail;
      this.size = head == null ? 0 : 1 + tail.size();
    }

    public IStrategoTerm head() { if (head == null) throw new IllegalStateException("head of []"); return head; }
    public IStrategoList tail() { if (head == null) throw new IllegalStateException("tail of []"); return tail; }
    public boolean isEmpty() { return head == null; }
    public int size() { return size; }
    public int getTermType() { return LIST; }
    public int getSubtermCount() { return size; }

    public IStrategoTerm getSubterm(int i) {
      IStrategoList l = this;
      for (; i > 0; i--) l = l.tail();
      return l.head();
    }

    public IStrategoTerm[] getAllSubterms() {
      IStrategoTerm[] result = new IStrategoTerm[size];
      IStrategoList l = this;
      for (int i = 0; i < size; i++, l = l.tail()) result[i] = l.head();
      return result;
    }

    Base withAnnos(IStrategoList annos) { return new ListTerm(head, tail, annos); }
    boolean sameNode(Base other) { return true; }
  }

  static final class Str extends Base implements IStrategoString {
    final String value;

    Str(String value, IStrategoList annos) { super(annos); this.value = Objects.requireNonNull(value); }

    public String stringValue() { return value; }
    public int getTermType() { return STRING; }
    Base withAnnos(IStrategoList annos) { return new Str(value, annos); }
    boolean sameNode(Base other) { return ((Str) other).value.equals(value); }
    @Override public int hashCode() { return value.hashCode(); }
  }

  static final class Int extends Base implements IStrategoInt {
    final int value;

    Int(int value, IStrategoList annos) { super(annos); this.value = value; }

    public int intValue() { return value; }
    public int getTermType() { return INT; }
    Base withAnnos(IStrategoList annos) { return new Int(value, annos); }
    boolean sameNode(Base other) { return ((Int) other).value == value; }
    @Override public int hashCode() { return value; }
  }

  static final class Real extends Base implements IStrategoReal {
    final double value;

    Real(double value, IStrategoList annos) { super(annos); this.value = value; }

    public double realValue() { return value; }
    public int getTermType() { return REAL; }
    Base withAnnos(IStrategoList annos) { return new Real(value, annos); }
    boolean sameNode(Base other) { return ((Real) other).value == value; }
    @Override public int hashCode() { return Double.hashCode(value); }
  }
}
