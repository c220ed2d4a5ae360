// Replaces the WebDSL parser (the WebDSL compiler's syntax definition), which no registry serves: it reads only the
// application/module header, imports, entity and session declarations with their properties and annotations, skips
// the rest, and builds WebDSL's own AST shapes: Application|Module(name, [Imports(path) | Entity(name, super, props)
// | EntityNoSuper(name, props) | SessionEntity(name, props, [])]), Property(name, Simple()|Ref()|Comp(), sort, annos),
// DerivedProperty(name, kind, sort, annos, expr-text), SimpleSort(s), GenericSort(s, [sorts]), and the annotations
// SimpleAnno(word), InverseAnno(entity, prop), IndexAnno() / IndexAnno(n), CollationAnno(c), SingleParamAnno(key, value).
package org.webdsl.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public final class WebDSLParser {
  private static final Pattern TOKEN = Pattern.compile(
      "//[^\n]*|/\\*(?s:.*?)\\*/|(\\s+)|(\"(?:[^\"\\\\]|\\\\.)*\"|[A-Za-z_][A-Za-z0-9_]*|[0-9]+|::|->|<>|:=|.)");

  private final ITermFactory f;
  private final List<String> toks = new ArrayList<>();
  private final List<Boolean> lineStart = new ArrayList<>();
  private int i;

  private WebDSLParser(ITermFactory f, String text) {
    this.f = f;
    Matcher m = TOKEN.matcher(text);
    boolean nl = true;
    while (m.find()) {
      if (m.group(1) != null || m.group(2) == null) {
        nl |= m.group().contains("\n");
      } else {
        toks.add(m.group(2));
        lineStart.add(nl);
        nl = false;
      }
    }
  }

  /** The AST of one .app file, or null if it has no application or module header or ends inside a declaration. */
  public static IStrategoTerm parse(ITermFactory f, String text) {
    try {
      return new WebDSLParser(f, text).unit();
    } catch (IndexOutOfBoundsException e) {
      return null;
    }
  }

  private String peek(int k) { return i + k < toks.size() ? toks.get(i + k) : ""; }
  private boolean at(String s) { return peek(0).equals(s); }
  private boolean more() { return i < toks.size(); }
  private boolean newLine() { return !more() || lineStart.get(i); }
  private boolean isId(String s) { return !s.isEmpty() && Character.isJavaIdentifierStart(s.charAt(0)); }
  private IStrategoTerm appl(String c, IStrategoTerm... args) { return f.makeAppl(f.makeConstructor(c, args.length), args); }
  private IStrategoTerm str(String s) { return f.makeString(s); }
  private IStrategoTerm list(List<IStrategoTerm> l) { return f.makeList(l.toArray(new IStrategoTerm[0])); }

  /** A name or path on one line: a/b/c. */
  private String path() {
    StringBuilder b = new StringBuilder(toks.get(i++));
    while (more() && !newLine() && (at("/") || at("."))) b.append(toks.get(i++)).append(toks.get(i++));
    return b.toString();
  }

  private void skipBalanced(String open, String close) {
    int depth = 0;
    do {
      if (at(open)) depth++;
      else if (at(close)) depth--;
      i++;
    } while (more() && depth > 0);
  }

  private IStrategoTerm unit() {
    if (!at("application") && !at("module")) return null;
    String kind = at("application") ? "Application" : "Module";
    i++;
    String name = path();
    List<IStrategoTerm> defs = new ArrayList<>();
    // For an extend declaration, only its first two words are skipped. Its name is then passed
    // over and its braced body dropped by skipBalanced, so it yields no term, whereas WebDSL's
    // grammar parses extend entity declarations and adds their members to the entity.
    while (more()) {
      if (at("imports")) { i++; defs.add(appl("Imports", str(path()))); }
      else if (at("section")) { do i++; while (!newLine()); }
      else if (at("extend")) i += 2;
      else if (at("entity") && isId(peek(1)) && (peek(2).equals(":") || peek(2).equals("{"))) defs.add(entity());
      else if (at("session") && isId(peek(1)) && peek(2).equals("{")) {
        i++;
        String n = toks.get(i++);
        defs.add(appl("SessionEntity", str(n), body(), f.makeList()));
      }
      else if (at("{")) skipBalanced("{", "}");
      else i++;
    }
    return appl(kind, str(name), list(defs));
  }

  private IStrategoTerm entity() {
    i++;
    String n = toks.get(i++);
    if (at("{")) return appl("EntityNoSuper", str(n), body());
    i++;
    String sup = toks.get(i++);
    return appl("Entity", str(n), str(sup), body());
  }

  /** { property* } skipping functions and other members. */
  private IStrategoTerm body() {
    List<IStrategoTerm> props = new ArrayList<>();
    i++;
    while (more() && !at("}")) {
      String k = peek(1);
      if (isId(peek(0)) && (k.equals("::") || k.equals("->") || k.equals("<>"))) props.add(property());
      else if (at("{")) skipBalanced("{", "}");
      else if (at("(")) skipBalanced("(", ")");
      else i++;
    }
    i++;
    return list(props);
  }

  private IStrategoTerm property() {
    String n = toks.get(i++), k = toks.get(i++);
    IStrategoTerm kind = appl(k.equals("::") ? "Simple" : k.equals("->") ? "Ref" : "Comp");
    IStrategoTerm sort = sort();
    List<IStrategoTerm> annos = new ArrayList<>();
    if (at("(") && !newLine()) annos = annos();
    if (!at(":=")) return appl("Property", str(n), kind, sort, list(annos));
    i++;
    StringBuilder e = new StringBuilder();
    do {
      if (at("(") || at("{")) { int from = i; skipBalanced(peek(0), at("(") ? ")" : "}"); e.append(String.join(" ", toks.subList(from, i))); }
      else e.append(toks.get(i++));
      e.append(' ');
    } while (more() && !newLine() && !at("}"));
    return appl("DerivedProperty", str(n), kind, sort, list(annos), str(e.toString().trim()));
  }

  private IStrategoTerm sort() {
    String s = toks.get(i++);
    if (!at("<")) return appl("SimpleSort", str(s));
    List<IStrategoTerm> args = new ArrayList<>();
    do { i++; args.add(sort()); } while (at(","));
    i++;
    return appl("GenericSort", str(s), list(args));
  }

  /** ( anno, ... ); annotations this reader does not know (validate(...), ...) are dropped. */
  private List<IStrategoTerm> annos() {
    List<IStrategoTerm> annos = new ArrayList<>();
    i++;
    while (more() && !at(")")) {
      String key = toks.get(i++);
      if (at("=")) {
        i++;
        int from = i;
        while (more() && !at(",") && !at(")")) i++;
        List<String> v = toks.subList(from, i);
        if (key.equals("inverse") && v.size() == 3) annos.add(appl("InverseAnno", str(v.get(0)), str(v.get(2))));
        else if (key.equals("collation")) annos.add(appl("CollationAnno", str(String.join("", v))));
        else annos.add(appl("SingleParamAnno", str(key), str(String.join("", v))));
      } else if (at("(")) {
        if (key.equals("index")) annos.add(peek(1).equals(")") ? appl("IndexAnno") : appl("IndexAnno", str(peek(1))));
        skipBalanced("(", ")");
      } else if (isId(key)) {
        while (isId(peek(0))) key += " " + toks.get(i++);
        annos.add(appl("SimpleAnno", str(key)));
      }
      if (at(",")) i++;
    }
    i++;
    return annos;
  }
}
