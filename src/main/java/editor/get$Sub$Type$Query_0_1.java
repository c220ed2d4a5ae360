/*
 * Builds the text of an SQL query for a type and its sub types in metamodel d. The strategy finds
 * the type and keeps each entry of d's first child that is$Super_0_1 accepts against it. It
 * collects their names, interleaves them with fixed fragments and joins everything with
 * concat_strings_0_0.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Sub$Type$Query_0_1 extends Strategy 
{ 
  public static get$Sub$Type$Query_0_1 instance = new get$Sub$Type$Query_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm d) {
    ITermFactory factory = context.getFactory();
    context.push("getSubTypeQuery_0_1");
    // SELECT the ids of the objects whose type is the type named term or one of its sub types in the MM d
    IStrategoTerm type = get$Type_0_1.instance.invoke(context, d, term);
    // An unknown type name fails before any query is built.
    if (type != null) {
      List<IStrategoTerm> names = new ArrayList<>();
      for (IStrategoTerm sub : d.getSubterm(0).getAllSubterms())
        if (is$Super_0_1.instance.invoke(context, factory.makeTuple(type, sub), d) != null)
          names.add(type$Name_0_0.instance.invoke(context, sub));
      // The list is built back to front. It starts as [const88 | constCons19], each name is
      // prepended, and const102 goes between neighbours. So names [A, B] end as [const101, A,
      // const102, B, const88 | constCons19] once const101 is put in front.
      IStrategoList query = factory.makeListCons(editor_2.const88, (IStrategoList)editor_2.constCons19);
      for (int i = names.size() - 1; i >= 0; i--) {
        query = factory.makeListCons(names.get(i), query);
        if (i > 0)
          query = factory.makeListCons(editor_2.const102, query);
      }
      term = concat_strings_0_0.instance.invoke(context, factory.makeListCons(editor_2.const101, query));
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
