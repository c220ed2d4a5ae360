DROP TABLE IF EXISTS `_objects`, `_attribute_values`, `_datamodel`;
CREATE TABLE IF NOT EXISTS `_objects` (`id` INT PRIMARY KEY, `type` VARCHAR(255));
CREATE TABLE IF NOT EXISTS `_attribute_values` (`object` INT, `attribute` VARCHAR(255), `value` TEXT);
CREATE TABLE IF NOT EXISTS `_datamodel` (`id` INT AUTO_INCREMENT PRIMARY KEY, `model` LONGTEXT);
INSERT INTO `_datamodel` (`model`) VALUES ('MM([Type(Name("Person"),None(),[Att(Name("name"),PrimType(Name("String")),[])])])');
INSERT INTO `_objects` VALUES (1, 'Person');
INSERT INTO `_attribute_values` VALUES (1, 'name', 'Ann');
