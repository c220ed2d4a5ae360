// Replaces the Stratego runtime (org.strategoxt.lang), which no registry serves.
package org.strategoxt.lang;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

/** The frame stack, the primitives, the dynamic-rule tables and the working directory of one process. */
public class Context {
  private final ITermFactory factory;
  private final ArrayList<String> frames = new ArrayList<>();
  /**
   * One flat key-to-values table per rule name with no scope stack, so the scoped rules of
   * Stratego's dynamic rules are not modelled here; a forked child works on its own copies.
   */
  private final Map<String, Map<IStrategoTerm, IStrategoList>> rules = new HashMap<>();
  private File workingDir = new File(".");

  public Context(ITermFactory factory) {
    this.factory = factory;
  }

  /** A forked child: a copy of the parent's dynamic rules, frames and working directory. */
  public Context(Context parent) {
    this(parent.factory);
    frames.addAll(parent.frames);
    parent.rules.forEach((name, table) -> rules.put(name, new HashMap<>(table)));
    workingDir = parent.workingDir;
  }

  public ITermFactory getFactory() {
    return factory;
  }

  public File getWorkingDir() {
    return workingDir;
  }

  public void setWorkingDir(File dir) {
    workingDir = dir;
  }

  public void push(String name) {
    frames.add(name);
  }

  public void popOnSuccess() {
    pop();
  }

  public void popOnFailure() {
    pop();
  }

  private void pop() {
    if (!frames.isEmpty()) frames.remove(frames.size() - 1);
  }

  /** dr-set-rule: the key's list becomes [value]. */
  public void setRule(String name, IStrategoTerm key, IStrategoTerm value) {
    rules.computeIfAbsent(name, n -> new HashMap<>()).put(key, factory.makeList(value));
  }

  /** dr-lookup-rule: the values stored for the key, or null. */
  public IStrategoList lookupRule(String name, IStrategoTerm key) {
    Map<IStrategoTerm, IStrategoList> table = rules.get(name);
    return table == null ? null : table.get(key);
  }

  public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] sargs, IStrategoTerm[] targs) {
    // This stub handles only these four primitive names, far fewer than the SSL primitive library
    // of the real Stratego runtime, and throws IllegalArgumentException for any other name.
    switch (name) {
      case "SSL_get_constructor": {
        IStrategoTerm t = targs[0];
        if (t.getTermType() == IStrategoTerm.APPL) return factory.makeString(((IStrategoAppl) t).getConstructor().getName());
        if (t.getTermType() == IStrategoTerm.TUPLE) return factory.makeString("");
        if (t.getTermType() == IStrategoTerm.LIST) return factory.makeList();
        return t;
      }
      case "SSL_get_arguments": {
        IStrategoTerm t = targs[0];
        if (t.getTermType() == IStrategoTerm.LIST) return t;
        return factory.makeList(t.getTermType() == IStrategoTerm.APPL || t.getTermType() == IStrategoTerm.TUPLE ? t.getAllSubterms() : Term.NO_TERMS);
      }
      case "SSL_stacktrace_get_all_frame_names": {
        IStrategoList result = factory.makeList();
        for (String frame : frames) result = factory.makeListCons(factory.makeString(frame), result);
        return result;
      }
      case "SSL_mkterm": {
        IStrategoTerm f = targs[0], args = targs[1];
        if (args.getTermType() != IStrategoTerm.LIST) return null;
        if (f.getTermType() == IStrategoTerm.STRING) {
          String cons = ((IStrategoString) f).stringValue();
          IStrategoTerm[] kids = args.getAllSubterms();
          return cons.isEmpty() ? factory.makeTuple(kids) : factory.makeAppl(factory.makeConstructor(cons, kids.length), kids);
        }
        if (f.getTermType() == IStrategoTerm.LIST) return args;
        if (f.getTermType() == IStrategoTerm.INT || f.getTermType() == IStrategoTerm.REAL) return f;
        return null;
      }
      default:
        throw new IllegalArgumentException("unknown primitive " + name);
    }
  }
}
