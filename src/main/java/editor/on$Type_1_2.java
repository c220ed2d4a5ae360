/*
 * Applies s to each object in a model whose type is c or a sub type of c in the metamodel d. It
 * looks up c with get-Type, unwraps Model(list) if present, and tests is-Super on the type of each
 * object's constructor name. Matching objects are replaced by the result of s. A failure of s, an
 * unknown c or a non-list fails the call; Model and its annotations are restored.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class on$Type_1_2 extends Strategy 
{ 
  public static on$Type_1_2 instance = new on$Type_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm c, IStrategoTerm d) {
    ITermFactory factory = context.getFactory();
    context.push("onType_1_2");
    // s on each object T(id, atts) of Model([..]) or of a list whose type T is c or one of its sub types in the MM d
    IStrategoTerm type = get$Type_0_1.instance.invoke(context, d, c);
    IStrategoTerm model = term;
    boolean wrapped = term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consModel_1;
    if (wrapped)
      term = term.getSubterm(0);
    // Checked after unwrapping, so a Model whose argument is not a list also fails.
    if (type == null || term.getTermType() != IStrategoTerm.LIST) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm[] objects = term.getAllSubterms();
    for (int i = 0; i < objects.length; i++) {
      if (objects[i].getTermType() != IStrategoTerm.APPL)
        continue;
      // Objects whose constructor names no type in d are left as they are, as are non-application
      // elements.
      IStrategoTerm objectType = get$Type_0_1.instance.invoke(context, d, factory.makeString(((IStrategoAppl)objects[i]).getConstructor().getName()));
      if (objectType != null && is$Super_0_1.instance.invoke(context, factory.makeTuple(type, objectType), d) != null) {
        objects[i] = s.invoke(context, objects[i]);
        if (objects[i] == null) {
          context.popOnFailure();
          return null;
        }
      }
    }
    term = factory.makeList(objects);
    if (wrapped)
      term = factory.annotateTerm(factory.makeAppl(editor_2._consModel_1, term), model.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
