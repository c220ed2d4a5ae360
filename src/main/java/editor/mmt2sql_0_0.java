package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

// (program, old MM) -> the SQL that migrates the data in `_objects(id, type)` / `_attribute_values(object, attribute, value)`.
// Each transformation is compiled against the model as the transformations before it left it:
//   Substitution(Name(n)) on a Type's name: rename-Type's UPDATE of `_objects`; on an Att's name: rename-Att's UPDATE of
//   `_attribute_values` for the objects of the type and its sub types.
//   Removal of an Att: DELETE its values (same objects); of a Type: DELETE the values of its objects, then the objects.
//   PullDownFeature: DELETE the values held by objects of exactly the type; PushFeature(a): UPDATE the values' object to
//   the object that a refers to. Additions, PushUpFeature and other substitutions: no SQL.
public class mmt2sql_0_0 extends Strategy 
{ 
  public static mmt2sql_0_0 instance = new mmt2sql_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("mmt2sql_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm program = term.getSubterm(0);
      if(apply$Transformation_0_1.is(program, editor_2._consTransformationList_1))
        program = program.getSubterm(0);
      IStrategoTerm model = annotate$Addresses_0_1.instance.invoke(context, term.getSubterm(1), editor_2.const162);
      List<IStrategoTerm> sql = new ArrayList<IStrategoTerm>();
      for(IStrategoTerm transformation : program.getAllSubterms())
      {
        IStrategoTerm node = model == null ? null : get$Location_0_1.instance.invoke(context, model, transformation.getSubterm(0));
        if(node != null)
          statements(context, model, node, transformation.getSubterm(1), sql);
        model = model == null ? null : apply$Transformation_0_1.instance.invoke(context, model, transformation);
      }
      if(model != null)
      {
        term = concat_strings_0_0.instance.invoke(context, factory.makeList(sql.toArray(new IStrategoTerm[0])));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

  private static void statements(Context context, IStrategoTerm model, IStrategoTerm node, IStrategoTerm op, List<IStrategoTerm> sql)
  {
    IStrategoTerm type = apply$Transformation_0_1.typeOf(model, node);
    IStrategoTerm att = null;
    if(type == null)
      return;
    for(IStrategoTerm a : type.getSubterm(2).getAllSubterms())
      if(a.match(node) || a.getSubterm(0).match(node))
        att = a;
    IStrategoTerm typeName = type.getSubterm(0).getSubterm(0);
    boolean named = apply$Transformation_0_1.is(op, editor_2._consSubstitution_1) && apply$Transformation_0_1.is(op.getSubterm(0), editor_2._consName_1);
    if(named && type.getSubterm(0).match(node))
      add(sql, editor_2.const99, op.getSubterm(0).getSubterm(0), editor_2.const98, typeName, editor_2.const88, editor_2.const543);
    else if(named && att != null && att.getSubterm(0).match(node))
    {
      add(sql, editor_2.const104, op.getSubterm(0).getSubterm(0), editor_2.const103, att.getSubterm(0).getSubterm(0), editor_2.const88, editor_2.const87);
      objects(context, model, type, true, sql);
    }
    else if(apply$Transformation_0_1.is(op, editor_2._consRemoval_0) || apply$Transformation_0_1.is(op, editor_2._consRemoval_1))
    {
      if(type.match(node))
      {
        add(sql, editor_2.const164);
        objects(context, model, type, false, sql);
        add(sql, editor_2.const545, typeName, editor_2.const88, editor_2.const543);
      }
      else if(att != null && att.match(node))
      {
        add(sql, editor_2.const544, att.getSubterm(0).getSubterm(0), editor_2.const88, editor_2.const87);
        objects(context, model, type, true, sql);
      }
    }
    else if(att != null && att.match(node) && apply$Transformation_0_1.is(op, editor_2._consPullDownFeature_0))
    {
      add(sql, editor_2.const544, att.getSubterm(0).getSubterm(0), editor_2.const88, editor_2.const87);
      objects(context, model, type, false, sql);
    }
    else if(att != null && att.match(node) && apply$Transformation_0_1.is(op, editor_2._consPushFeature_1))
    {
      add(sql, editor_2.const165, op.getSubterm(0), editor_2.const166, att.getSubterm(0).getSubterm(0), editor_2.const167);
      objects(context, model, type, true, sql);
    }
  }

  // the objects of the type (and of its sub types): "SELECT `id` FROM `_objects` WHERE `type` IN ('T','S1',..))" + ";\n"
  private static void objects(Context context, IStrategoTerm model, IStrategoTerm type, boolean subTypes, List<IStrategoTerm> sql)
  {
    IStrategoTerm typeName = type.getSubterm(0).getSubterm(0);
    IStrategoTerm close = ((IStrategoList)editor_2.constCons19).head();
    if(subTypes)
      add(sql, get$Sub$Type$Query_0_1.instance.invoke(context, typeName, model));
    else
      add(sql, editor_2.const101, typeName, editor_2.const88, close);
    add(sql, close, editor_2.const543);
  }

  private static void add(List<IStrategoTerm> sql, IStrategoTerm... parts)
  {
    for(IStrategoTerm part : parts)
      sql.add(part);
  }
}
