page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
amulet001Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet002Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet003Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet004Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet005Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet006Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet007Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet009Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet012Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet013Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
amulet014Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak001Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak002Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak003Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak004Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak005Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak007Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak008Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak009Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak010Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
cloak011Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot001Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot002Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot003Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot004Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot005Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot006Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot007Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot008Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot009Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot010Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot011Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot012Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot013Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot014Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot015Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot016Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot017Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
foot018Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head001Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head002Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head003Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head004Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head005Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head006Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head007Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head008Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head009Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head010Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head011Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head012Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head013Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head014Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head015Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head017Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head019Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head020Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head021Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head022Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head023Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head024Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head025Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
head026Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion001Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion002Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion003Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion004Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion005Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion006Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion007Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion008Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion009Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion010Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion011Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion012Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion013Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion014Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
potion015Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
scroll001Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
scroll002Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
scroll003Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon001Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon002Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon003Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon004Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon005Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon006Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon007Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon008Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon009Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon010Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon012Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon013Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon014Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon015Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon016Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon017Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon019Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon020Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon021Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon022Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon023Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon024Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon025Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon026Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon027Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon028Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon029Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon030Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon031Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon032Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon033Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon034Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon037Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon038Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon039Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon040Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon041Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
weapon042Description
  rotate: false
  xy: 0, 0
  size: 400, 48
  orig: 400, 48
  offset: 0, 0
  index: -1
