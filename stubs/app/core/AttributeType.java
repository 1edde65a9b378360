// Stand-in for androidx.constraintlayout.widget.ConstraintAttribute.AttributeType: the kinds of value a custom attribute holds.
package app.core;

public enum AttributeType {
    INT_TYPE,
    FLOAT_TYPE,
    COLOR_TYPE,
    COLOR_DRAWABLE_TYPE,
    STRING_TYPE,
    BOOLEAN_TYPE,
    DIMENSION_TYPE
}
